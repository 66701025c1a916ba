/*
 * Routes navigation requests from the favourites side menu by combining the logout base navigator
 * with navigator interfaces for channel details, VOD and series details, and the two VOD list
 * screens. Each override forwards through a qualified super call, which fixes which interface's
 * implementation runs, and passes its arguments on unchanged.
 */
package co.dalmelor.ott.android.vectra.view.favourites.sideMenu

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.navigator.ToChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSectionNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.navigator.ToVodListFromSortingNavControllerNavigator
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.favourites.sideMenu.FavouritesSideMenuNavigator
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType

class FavouritesSideMenuNavControllerNavigator :
    BaseLogoutNavControllerNavigator(), FavouritesSideMenuNavigator, ToChannelDetailsNavControllerNavigator,
    ToVodDetailsNavControllerNavigator, ToVodListFromSectionNavControllerNavigator, ToVodListFromSortingNavControllerNavigator {

    /**
     * programmeUuid is optional and is passed on as given, null included.
     */
    override fun moveToChannelDetails(channelUuid: String, programmeUuid: String?) {
        super<ToChannelDetailsNavControllerNavigator>.moveToChannelDetails(channelUuid, programmeUuid)
    }

    override fun moveToVodDetails(vodId: String) {
        super<ToVodDetailsNavControllerNavigator>.moveToVodDetails(vodId)
    }

    /**
     * Series details go through the same VOD details navigator that handles single VODs.
     */
    override fun moveToSeriesDetails(seriesId: String) {
        super<ToVodDetailsNavControllerNavigator>.moveToSeriesDetails(seriesId)
    }

    /**
     * A null title is forwarded as is, with no default put in its place.
     */
    override fun moveToAllVods(title: String?, sectionGroupId: Int, vodType: VodType) {
        super<ToVodListFromSectionNavControllerNavigator>.moveToAllVods(title, sectionGroupId, vodType)
    }

    override fun moveToSortingVodList(
        genreId: String,
        title: String,
        isDefaultSortingEnabled: Boolean,
        virtualSectionType: VirtualSectionType?,
        backgroundUrl: String?
    ) {
        super<ToVodListFromSortingNavControllerNavigator>.moveToSortingVodList(genreId, title, isDefaultSortingEnabled, virtualSectionType, backgroundUrl)
    }

    /**
     * Showing the side menu is a no-op in this navigator.
     */
    override fun showSideMenu() {

    }
}
