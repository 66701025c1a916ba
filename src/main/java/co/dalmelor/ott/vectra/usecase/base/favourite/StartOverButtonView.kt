/*
 * Joins the common view contract and the start-over button widget, which lives in the settings
 * package, into one view type.
 */
package co.dalmelor.ott.vectra.usecase.base.favourite

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator
import co.dalmelor.ott.vectra.usecase.base.settings.StartOverButtonWidget
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

interface StartOverButtonView<NavigatorType : Navigator> : BaseCommonView<NavigatorType>,
        StartOverButtonWidget
