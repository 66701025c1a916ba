/*
 * Gathers into one contract every navigation target a product info screen can reach: going back,
 * logout, payments, the sorted VOD list, the VOD and series players, VOD details and packets. It
 * adds moveToSearch, which takes a query string.
 */
package co.dalmelor.ott.vectra.tvusecase.productInfo

import co.dalmelor.ott.vectra.tvusecase.player.CanNavigateToSeriesPlayer
import co.dalmelor.ott.vectra.tvusecase.player.CanNavigateToVodPlayer
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.shared.CanNavigateToPayments

interface ProductInfoNavigator :
    MoveBackNavigator,
    LogoutNavigator,
    CanNavigateToPayments,
    CanNavigateToSortingVodList,
    CanNavigateToVodPlayer,
    CanNavigateToVodDetails,
    CanNavigateToSeriesPlayer,
    CanNavigateToPackets {

    fun moveToSearch(query: String)
}
