/*
 * Contract for the TV app-loader screen, combining loader, side-menu, serial-number, token and
 * menu views with a few extras.
 */
package co.dalmelor.ott.vectra.tvusecase.appLoader

import co.dalmelor.ott.vectra.shared.view.SideMenuVisibilityHandler
import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView
import co.dalmelor.ott.vectra.tvusecase.shared.external.SerialNumberView
import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView

interface TvAppLoaderView :
    BaseAppLoaderView<TvAppLoaderNavigator>,
    SideMenuVisibilityHandler,
    SerialNumberView,
    TokenView,
    DefaultNavigationIdMenuView<TvAppLoaderNavigator> {

    /**
     * Read-only name of the current network connection type, supplied by the implementing view.
     */
    val networkConnectionTypeName: String

    fun setDefaultSideMenuItem()

    fun showLogo(url: String)
}
