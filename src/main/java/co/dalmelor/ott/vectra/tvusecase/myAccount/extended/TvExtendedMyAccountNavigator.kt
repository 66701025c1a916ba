/*
 * Adds the all-packets destination, which the presenter picks for OTT accounts.
 */
package co.dalmelor.ott.vectra.tvusecase.myAccount.extended

import co.dalmelor.ott.vectra.tvusecase.myAccount.base.BaseTvMyAccountNavigator

interface TvExtendedMyAccountNavigator : BaseTvMyAccountNavigator {

    fun moveToAllPackets()
}
