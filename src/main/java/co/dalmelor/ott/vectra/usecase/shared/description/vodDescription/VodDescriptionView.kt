/*
 * Groups what the VOD description presenter needs from its screen: common view behaviour with a
 * VodDescriptionNavigator, readiness notification, expandable description and metadata display.
 */
package co.dalmelor.ott.vectra.usecase.shared.description.vodDescription

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.shared.ViewCanNotifyWhenItIsReadyToPopulate
import co.dalmelor.ott.vectra.usecase.shared.description.metadata.MetadataView
import co.dalmelor.ott.vectra.usecase.shared.description.simpleDescription.DescriptionView

interface VodDescriptionView :
    BaseCommonView<VodDescriptionNavigator>,
    ViewCanNotifyWhenItIsReadyToPopulate,
    DescriptionView,
    MetadataView
