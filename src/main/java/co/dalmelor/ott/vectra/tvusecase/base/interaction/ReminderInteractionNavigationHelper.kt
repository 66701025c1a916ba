/*
 * Turns long presses and taps on reminder tiles into navigation. A long press loads channel data
 * through the inherited helper and passes it on to programme long-press navigation. A tap opens
 * channel details once the programme has started, and otherwise runs the caller's error action.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

/**
 * Interface with default methods to handle navigation for interactions with reminder items.
 */
interface ReminderInteractionNavigationHelper<Navigator> : BaseProgrammeInteractionNavigationHelper<Navigator>
        where Navigator : CanNavigateToChannelDetails, Navigator : CanNavigateToMoreOptionsView, Navigator : CanNavigateToRecordingsPlayer {


    suspend fun Navigator.navigateReminderLongPressAction(
        tile: ReminderTile,
    ) {
        // A tile without a channel UUID is ignored, and no data is fetched.
        tile.channelUuid?.let { cUuid ->
            getChannelData(
                cUuid,
                tile.programmeUuid,
                tile.pcRating,
                tile.programmeStartDate
            ) { longPressActionParameters ->
                manageProgrammeLongPressActionNavigation(longPressActionParameters)
            }
        }
    }

    fun Navigator.navigateReminderTapAction(
        tile: ReminderTile,
        displayErrorAction: () -> Unit,
    ) {
        if (tile.programmeStartDate.isProgrammeStarted) {
            // A started programme with no channel UUID does nothing, and shows no error.
            tile.channelUuid?.let { cUuid ->
                moveToChannelDetails(cUuid, tile.programmeUuid)
            }
        } else {
            displayErrorAction.invoke()
        }
    }

}

/**
 * Only a compareTo result of exactly -1 against the current local date counts as started.
 */
private val Date.isProgrammeStarted: Boolean
    get() = compareTo(TimeProvider.getLocalDate()) == -1
