/*
 * Gathers the navigation routes of the TV home screen into one type. Its interfaces include every
 * one that TvFavouritesNavigator extends, plus back navigation, section VOD lists and the update
 * prompt. It does not extend TvFavouritesNavigator, so a home navigator cannot be passed where
 * that type is required.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.tvusecase.update.updatePromptDialog.UpdatePromptNavigator
import co.dalmelor.ott.vectra.tvusecase.vodList.section.CanNavigateToSectionVodList
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToPackets
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToVodDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface TvHomeNavigator : MoveBackNavigator,
        LogoutNavigator,
        CanNavigateToChannelDetails,
        CanNavigateToMoreOptionsView,
        CanNavigateToVodDetails,
        CanNavigateToSectionVodList,
        UpdatePromptNavigator,
        CanNavigateToPackets,
        CanNavigateToSortingVodList,
        CanNavigateToRecordingsPlayer {
    /**
     * This is the only route declared here rather than inherited, and it takes no arguments.
     */
    fun moveToAllVods()
}
