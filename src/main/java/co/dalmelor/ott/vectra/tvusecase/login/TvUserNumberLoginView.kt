/*
 * Defines the TV user-number login screen by combining the base login view, token view and default
 * navigation-menu contracts, all bound to TvLoginNavigator.
 */
package co.dalmelor.ott.vectra.tvusecase.login

import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView
import co.dalmelor.ott.vectra.usecase.base.view.TokenView
import co.dalmelor.ott.vectra.usecase.login.base.BaseLoginView

interface TvUserNumberLoginView : BaseLoginView<TvLoginNavigator>, TokenView, DefaultNavigationIdMenuView<TvLoginNavigator>
