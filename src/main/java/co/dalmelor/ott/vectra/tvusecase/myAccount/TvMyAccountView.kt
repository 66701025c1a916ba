/*
 * Concrete TV my-account view, bound to the TV my-account navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount

import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountView

interface TvMyAccountView : BaseTvMyAccountView<TvMyAccountNavigator>
