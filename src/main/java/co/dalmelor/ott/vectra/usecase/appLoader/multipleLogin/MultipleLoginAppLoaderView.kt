/*
 * View contract for the multiple-login loader. Its combined interfaces supply the side-menu setup
 * and token callback that the presenter calls.
 */
package co.dalmelor.ott.vectra.usecase.appLoader.multipleLogin

import co.dalmelor.ott.vectra.usecase.appLoader.base.BaseAppLoaderView
import co.dalmelor.ott.vectra.usecase.base.view.CanInitSideMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView

interface MultipleLoginAppLoaderView :
    BaseAppLoaderView<MultipleLoginAppLoaderNavigator>, CanInitSideMenuView, TokenView
