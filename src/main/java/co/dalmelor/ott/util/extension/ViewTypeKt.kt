/*
 * Sends a side-menu view's navigator home with that view's menu navigation id, and yields null
 * when there is no navigator.
 */
package co.dalmelor.ott.util.extension

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView

fun <
        NavigatorType : TvBaseHomeNavigator,
        ViewType : DefaultNavigationIdMenuView<NavigatorType>
        > ViewType.moveToHome(): Unit? =
    navigator?.moveToHome(getNavigationIdForSideMenuItem())
