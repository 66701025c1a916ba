/*
 * VOD list navigation: logout, VOD details and, added here, a move to search.
 */
package co.dalmelor.ott.vectra.usecase.vodList

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface VodListNavigator : LogoutNavigator, CanNavigateToVodDetails {
    fun moveToSearch()
}
