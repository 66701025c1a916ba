/*
 * Maps taps and long presses on a channel tile to navigation by building parameters from the tile
 * and its current programme, then handing them to the base helper's programme navigation. The two
 * getChannelData overrides only pass their arguments to the base implementations. The tap and
 * long-press functions are extensions on Navigator, so they must be called with a Navigator
 * receiver, which is the receiver used for the delegated navigation calls.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

interface ChannelInteractionNavigationHelper<Navigator> :
    BaseProgrammeInteractionNavigationHelper<Navigator> where Navigator : CanNavigateToChannelDetails, Navigator : CanNavigateToMoreOptionsView, Navigator : CanNavigateToRecordingsPlayer {


    /**
     * Forwards unchanged to the base version, so long-press data loading behaves exactly as in the
     * base helper.
     */
    override suspend fun getChannelData(
        channelUuid: String,
        programmeUuid: String,
        pcRating: Int?,
        since: Date,
        longPressAction: (LongPressActionParameters) -> Unit
    ) {
        super.getChannelData(channelUuid, programmeUuid, pcRating, since, longPressAction)
    }

    /**
     * Forwards unchanged to the base version, keeping tap data loading identical to the base
     * helper.
     */
    override suspend fun getChannelData(
        channelUuid: String,
        programmeUuid: String,
        canPlayCatchup: Boolean,
        locationInTime: ProgrammeLocationInTime,
        pcRating: Int?,
        since: Date,
        isAdult: Boolean,
        onTapAction: (TapActionParameters) -> Unit
    ) {
        super.getChannelData(
            channelUuid,
            programmeUuid,
            canPlayCatchup,
            locationInTime,
            pcRating,
            since,
            isAdult,
            onTapAction
        )
    }

    /**
     * When there is no deep link and currentProgramme is null, the tap does nothing.
     */
    fun Navigator.navigateChannelTapAction(
        tile: ChannelTile,
        currentProgramme: Programme?,
        externalNavigation: ((String) -> Unit)? = null
    ) {
        // A channel with a deep link is only handed to the external navigation
        val deepLink = tile.deepLink
        // Only null is checked here, so an empty deep link still goes to externalNavigation,
        // unlike the long-press check.
        if (deepLink != null) {
            // When no externalNavigation is supplied, a tap on a deep-linked channel is silently
            // ignored.
            externalNavigation?.invoke(deepLink)
        } else currentProgramme?.let { programme ->
            this@navigateChannelTapAction.manageProgrammeTapActionNavigation(
                tapActionParameters = TapActionParameters(
                    canPlayCatchup = programme.canPlayCatchup(),
                    locationInTime = programme.locationInTime,
                    programmeUuid = programme.uuid,
                    channelUuid = tile.uuid,
                    isAcquired = tile.isAcquired,
                    channelTitle = tile.title,
                    pcRating = programme.pcRating,
                    since = programme.since,
                    navigateToRecordings = false,
                    isAdult = tile.isAdult
                )
            )
        }
    }

    suspend fun Navigator.navigateChannelLongPressAction(
        tile: ChannelTile,
        currentProgramme: Programme?
    ) {
        // A long press acts only when the tile has no non-empty deep link and no
        // currentProgrammeUuid; the programme's uuid must also be non-null.
        if (tile.deepLink.isNullOrEmpty() && tile.currentProgrammeUuid == null) {
            currentProgramme?.let { programme ->
                programme.uuid?.let {
                    // The lambda passes the long-press parameters it receives from getChannelData
                    // to manageProgrammeLongPressActionNavigation on the same Navigator.
                    getChannelData(
                        channelUuid = tile.uuid,
                        programmeUuid = it,
                        pcRating = programme.pcRating,
                        since = programme.since,
                        longPressAction = { longPressParameters ->
                            this@navigateChannelLongPressAction.manageProgrammeLongPressActionNavigation(
                                longPressParameters
                            )
                        }
                    )
                }
            }
        }
    }

}
