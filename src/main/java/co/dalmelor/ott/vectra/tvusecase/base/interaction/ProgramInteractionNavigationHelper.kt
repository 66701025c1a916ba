/*
 * Routes a tap or long press on a Programme item either to an external deep-link handler or to
 * channel-based navigation through the base helper's getChannelData. A tap prefers the caller's
 * externalNavigation when the item has a deep link. A long press is dropped entirely for items
 * with a non-empty deep link. Otherwise both paths need a channelUuid and do nothing without one.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer

/**
 * Contains logic handling navigation after single program item interaction.
 */
interface ProgramInteractionNavigationHelper<Navigator> : BaseProgrammeInteractionNavigationHelper<Navigator> where Navigator : CanNavigateToChannelDetails, Navigator : CanNavigateToMoreOptionsView, Navigator : CanNavigateToRecordingsPlayer {

    /**
     * externalNavigation is used only when it and the item's deepLink are both non-null.
     */
    suspend fun Navigator.navigateProgrammeTapAction(
        item: Programme,
        externalNavigation: ((String) -> Unit)? = null
    ) {
        // An empty deep link still goes to externalNavigation here, unlike the long-press check.
        item.deepLink?.let { deepLink ->
            externalNavigation?.let {
                it(deepLink)
                // Returns from the whole function, so channel navigation is skipped after external
                // navigation.
                return
            }
        }

        // Catchup permission comes from item.canPlayCatchup(), and live playback without EPG is
        // always disabled for this path.
        item.channelUuid?.let { channelUuid ->
            getChannelData(
                channelUuid = channelUuid,
                programmeUuid = item.uuid,
                canPlayCatchup = item.canPlayCatchup(),
                locationInTime = item.locationInTime,
                pcRating = item.pcRating,
                since = item.since,
                canPlayLiveNoEpg = false,
                action = { playerConfiguration ->
                    this@navigateProgrammeTapAction.manageProgrammeTapActionNavigation(playerConfiguration)
                }
            )
        }
    }

    suspend fun Navigator.navigateProgrammeLongPressAction(item: Programme) {
        // Items with a non-empty deep link get no long-press navigation at all; an empty deep link
        // falls through to channel handling.
        item.deepLink?.let { deepLink ->
            if (deepLink.isNotEmpty()) return
        }
        item.channelUuid?.let { channelUuid ->
            getChannelData(
                channelUuid = channelUuid,
                programmeUuid = item.uuid,
                pcRating = item.pcRating,
                since = item.since,
            ) { longPressActionParameters ->
                this@navigateProgrammeLongPressAction.manageProgrammeLongPressActionNavigation(longPressActionParameters)
            }
        }
    }

}
