/*
 * Loader screen contract, tying the base loader view to this navigator and adding the side-menu
 * and token capabilities the presenter relies on.
 */
package co.dalmelor.ott.vectra.usecase.appLoader

import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderView
import co.dalmelor.ott.vectra.usecase.base.view.CanInitSideMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView

interface AppLoaderView :
    BaseAppLoaderView<AppLoaderNavigator>,
    CanInitSideMenuView,
    TokenView
