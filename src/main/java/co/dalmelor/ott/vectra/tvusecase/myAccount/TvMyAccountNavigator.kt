/*
 * TV my-account navigator, adding nothing to the base TV contract.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount

import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountNavigator

interface TvMyAccountNavigator : BaseTvMyAccountNavigator
