/*
 * Series screen navigator built the same way as the movies one: the side menu navigator goes to
 * the shared VOD navigation-controller base, and the route from sorting to the VOD list is mixed
 * in.
 */
package co.dalmelor.ott.android.vectra.view.vod.series

import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSortingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vod.VodNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.series.VodSeriesNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator

class SeriesNavControllerNavigator(
    sideMenuNavigator: SideMenuNavigator
) : VodNavControllerNavigator(sideMenuNavigator), VodSeriesNavigator, ToVodListFromSortingNavControllerNavigator {

    override fun openMoreOptionsView(channelUuid: String, programmeUuid: String) {
    }
}
