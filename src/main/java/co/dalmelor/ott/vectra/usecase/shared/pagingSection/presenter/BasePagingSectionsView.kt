/*
 * Joins the common base view, typed by a sections navigator, with SectionsView to form one
 * contract for paging-section screens.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.presenter

import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.SectionsView

interface BasePagingSectionsView<NavigatorType : BaseSectionsNavigator> :
    BaseCommonView<NavigatorType>,
    SectionsView
