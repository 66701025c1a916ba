/*
 * Turns a long press or tap on a programme tile into navigation, as extension functions on a
 * navigator that can open more options, channel details and the recordings player. A long press
 * goes through getChannelData and then manageProgrammeLongPressActionNavigation. A tap either
 * passes the deep link to an external callback or packs the tile's fields into TapActionParameters
 * for manageProgrammeTapActionNavigation. A tile without a channel uuid does nothing unless its
 * deep link goes to the callback.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

interface ProgrammeInteractionNavigationHelper<Navigator> :
    BaseProgrammeInteractionNavigationHelper<Navigator> where
Navigator : CanNavigateToMoreOptionsView,
Navigator : CanNavigateToChannelDetails,
Navigator : CanNavigateToRecordingsPlayer {

    suspend fun Navigator.navigateProgrammeTileLongPressAction(tile: ProgrammeTile) {
        // A tile whose deep link is non-empty gets no long-press action. A null deep link and an
        // empty one are both treated as absent.
        if (tile.deepLink.isNullOrEmpty()) {
            tile.channelUuid?.let { channelUuid ->
                getChannelData(channelUuid, tile.uuid, tile.pcRating, tile.since) {
                    manageProgrammeLongPressActionNavigation(it)
                }
            }
        }
    }

    suspend fun Navigator.navigateProgrammeTileTapAction(
        tile: ProgrammeTile,
        externalNavigation: ((String) -> Unit)? = null,
        canPlayLiveNoEpg: Boolean = true,
        changeProgrammeAction: (() -> Unit)? = null
    ) {
        // Unlike the long press, a deep link that is empty but not null still goes to
        // externalNavigation. With no callback, the tile falls back to channel-based navigation
        // even if it has a deep link.
        if (tile.deepLink != null && externalNavigation != null) {
            externalNavigation(tile.deepLink)
        } else {
            tile.channelUuid?.let { channelUuid ->
                manageProgrammeTapActionNavigation(
                    TapActionParameters(
                        canPlayCatchup = tile.canPlayCatchup(),
                        locationInTime = tile.locationInTime,
                        programmeUuid = tile.uuid,
                        channelUuid = channelUuid,
                        isAcquired = tile.isAcquired,
                        channelTitle = tile.channelTitle,
                        pcRating = tile.pcRating,
                        since = tile.since,
                        navigateToRecordings = false,
                        changeProgrammeAction = changeProgrammeAction,
                        isAdult = tile.isAdult,
                        canPlayLiveNoEpg = canPlayLiveNoEpg
                    )
                )
            }
        }
    }
}
