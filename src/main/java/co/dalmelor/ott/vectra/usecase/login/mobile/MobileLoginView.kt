/*
 * Joins the base login view with side-menu and token abilities, which MobileLoginPresenter uses to
 * register a notification-token callback and set up the side menu before moving home.
 */
package co.dalmelor.ott.vectra.usecase.login.mobile

import co.dalmelor.ott.vectra.usecase.base.view.CanInitSideMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginNavigator
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginView

interface MobileLoginView<NavigatorType : BaseLoginNavigator> : BaseLoginView<NavigatorType>,
    CanInitSideMenuView,
    TokenView
