/*
 * TV email login view, made of the shared email-login view plus the TV menu view, both bound to
 * TvEmailLoginNavigator.
 */
package co.dalmelor.ott.vectra.tvusecase.login.email

import co.dalmelor.ott.vectra.tvusecase.menu.DefaultNavigationIdMenuView
import co.dalmelor.ott.vectra.usecase.login.base.BaseEmailLoginView

interface TvEmailLoginView : BaseEmailLoginView<TvEmailLoginNavigator>,
    DefaultNavigationIdMenuView<TvEmailLoginNavigator>
