/*
 * Turns taps and long presses on large programme tiles into navigation. A tap hands the tile's
 * deep link to the external handler when both exist. Otherwise, both actions fetch channel data
 * for the tile's channel and pass the resulting parameters to the shared programme navigation
 * handlers. A tile without a channel id leads to no navigation.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile

interface ProgrammeLargeInteractionNavigationHelper<Navigator>: ProgrammeInteractionNavigationHelper<Navigator> where Navigator: CanNavigateToMoreOptionsView, Navigator: CanNavigateToChannelDetails, Navigator: CanNavigateToRecordingsPlayer {
    suspend fun Navigator.navigateProgrammeLargeTileTapAction(
        tile: ProgrammeLargeTile,
        externalNavigation: ((String) -> Unit)? = null
    ) {
        // The deep link wins only when a handler is supplied. Without one, a tile with a deep link
        // still takes the channel route below.
        if (tile.deepLink != null && externalNavigation != null) {
            externalNavigation(tile.deepLink)
            return
        }
        // The cast reaches the getChannelData overload that also takes catchup and
        // location-in-time values.
        tile.channelUuid?.let { channelUuid ->
            (this@ProgrammeLargeInteractionNavigationHelper as BaseProgrammeInteractionNavigationHelper<Navigator>).getChannelData(
                channelUuid,
                tile.uuid,
                tile.canPlayCatchup,
                tile.locationInTime,
                tile.pcRating,
                tile.since
            ) { tapActionParameters ->
                this@navigateProgrammeLargeTileTapAction.manageProgrammeTapActionNavigation(tapActionParameters)
            }
        }
    }

    suspend fun Navigator.navigateProgrammeLargeTileLongPressAction(
        tile: ProgrammeLargeTile
    ) {
        // A tile with a non-empty deep link gets no long-press navigation, and no external handoff
        // is tried.
        if (tile.deepLink.isNullOrEmpty()) {
            tile.channelUuid?.let { channelUuid ->
                getChannelData(
                    channelUuid,
                    tile.uuid,
                    tile.pcRating,
                    tile.since
                ) { longPressActionParameters ->
                    this@navigateProgrammeLargeTileLongPressAction.manageProgrammeLongPressActionNavigation(longPressActionParameters)
                }
            }
        }
    }
}
