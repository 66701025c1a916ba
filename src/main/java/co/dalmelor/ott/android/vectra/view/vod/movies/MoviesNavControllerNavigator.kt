/*
 * Navigator for the movies screen that hands the side menu navigator to the shared VOD
 * navigation-controller base and mixes in the route from the sorting view to the VOD list.
 */
package co.dalmelor.ott.android.vectra.view.vod.movies

import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSortingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vod.VodNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.movies.VodMoviesNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

class MoviesNavControllerNavigator(
    sideMenuNavigator: SideMenuNavigator
) : VodNavControllerNavigator(sideMenuNavigator), VodMoviesNavigator, ToVodListFromSortingNavControllerNavigator {

    override fun openMoreOptionsView(channelUuid: String, programmeUuid: String) {
    }
}
