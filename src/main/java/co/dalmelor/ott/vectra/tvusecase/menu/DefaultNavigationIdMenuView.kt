package co.dalmelor.ott.vectra.tvusecase.menu

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.base.view.BaseCommonView

/**
 * Represents view containing the sidenav.
 */
interface DefaultNavigationIdMenuView<NavigatorType: TvBaseHomeNavigator>: BaseCommonView<NavigatorType> {

    /**
     * Specifies the navigation which should be displayed on the sidemenu when this view is displayed.
     */
    fun getNavigationIdForSideMenuItem(): Int?
}
