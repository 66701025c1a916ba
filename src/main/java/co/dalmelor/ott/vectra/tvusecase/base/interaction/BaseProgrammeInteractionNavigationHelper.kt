/*
 * Decides where a tap or long press on a programme leads: a recordings player, a live player or
 * channel details, the more-options view, or a blocked or not-available error. Either
 * getChannelData overload looks up the channel through channelProvider and builds a parameter
 * object for the matching manage...Navigation extension on a Navigator. The checks read
 * adult-content settings from adultContentProvider and parental-control ratings from
 * parentalControlProvider, which implementers supply.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.interactor.shared.ChannelProvider
import co.dalmelor.ott.interactor.shared.ParentalControlRatingProvider
import co.dalmelor.ott.service.parentalControl.adult.AdultContentProvider
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer

interface BaseProgrammeInteractionNavigationHelper<Navigator> : BaseInteractionNavigationHelper<Navigator>
        where Navigator : CanNavigateToChannelDetails,
              Navigator : CanNavigateToMoreOptionsView,
              Navigator : CanNavigateToRecordingsPlayer {

    val adultContentProvider: AdultContentProvider

    suspend fun getChannelData(
            channelUuid: String,
            programmeUuid: String,
            pcRating: Int?,
            since: Date,
            action: (LongPressActionParameters) -> Unit
    ) {
        // If the lookup fails or yields no channel, action is never called, so no navigation or
        // error happens. isAdult is passed through as is and may be null.
        channelProvider.getChannel(channelUuid).getOrNull()?.let { channel ->
            action(
                    LongPressActionParameters(
                            channelUuid,
                            programmeUuid,
                            pcRating,
                            since,
                            channel.title,
                            channel.isAdult
                    )
            )
        }
    }

    /**
     * canPlayLiveNoEpg defaults to true. In that case a past programme without a recordings route,
     * or a future programme, goes to the live player. The catch-up and more-options branches are
     * then never reached.
     */
    suspend fun getChannelData(
            channelUuid: String,
            programmeUuid: String,
            canPlayCatchup: Boolean,
            locationInTime: ProgrammeLocationInTime,
            pcRating: Int?,
            since: Date,
            canPlayLiveNoEpg: Boolean = true,
            action: (TapActionParameters) -> Unit
    ) {
        channelProvider.getChannel(channelUuid).getOrNull()?.let { channel ->
            action(
                    TapActionParameters(
                            canPlayCatchup,
                            locationInTime,
                            programmeUuid,
                            channelUuid,
                            channel.isAcquired(),
                            channel.title,
                            pcRating,
                            since,
                            isAdult = channel.isAdult ?: false,
                            canPlayLiveNoEpg = canPlayLiveNoEpg
                    )
            )
        }
    }

    val channelProvider: ChannelProvider

    val parentalControlProvider: ParentalControlRatingProvider

    fun Navigator.manageProgrammeLongPressActionNavigation(
            longPressActionParameters: LongPressActionParameters
    ) {
        // On long press the adult check runs before the parental-control check. A programme
        // blocked by both shows the adult variant, displayProgrammeBlockedError(false).
        when {
            isProgrammeBlockedByAdult(longPressActionParameters.isAdult) -> {
                displayProgrammeBlockedError(false)
            }
            isProgrammeBlockedByPc(longPressActionParameters.pcRating, longPressActionParameters.since) -> {
                displayProgrammeBlockedError()
            }
            else -> {
                openMoreOptionsView(longPressActionParameters.channelUuid, longPressActionParameters.programmeUuid)
            }
        }
    }

    fun Navigator.manageProgrammeTapActionNavigation(tapActionParameters: TapActionParameters) {
        when {
            // An unacquired channel wins over every other check, including the blocks. A missing
            // title is shown as an empty string.
            tapActionParameters.isAcquired.not() -> displayProgrammeNotAvailableError(tapActionParameters.channelTitle.orEmpty())
            isProgrammeBlockedByPc(tapActionParameters.pcRating, tapActionParameters.since) -> {
                displayProgrammeBlockedError()
            }
            isProgrammeBlockedByAdultOnTapAction(
                    tapActionParameters.isAdult,
                    tapActionParameters.locationInTime,
                    tapActionParameters.canPlayCatchup
            ) -> {
                displayProgrammeBlockedError(false)
            }
            // The recordings player is used only for past programmes. Past programmes without
            // navigateToRecordings fall through to the branches below.
            tapActionParameters.navigateToRecordings && tapActionParameters.locationInTime == ProgrammeLocationInTime.PAST -> {
                moveToRecordingsPlayer(tapActionParameters.channelUuid, tapActionParameters.programmeUuid)
            }
            tapActionParameters.locationInTime == ProgrammeLocationInTime.ONGOING -> {
                navigateToLivePlayer(
                        this,
                        tapActionParameters.channelUuid,
                        tapActionParameters.programmeUuid,
                        tapActionParameters.changeProgrammeAction
                )
            }
            // Reached for programmes that are not ongoing when live playback without EPG is
            // allowed. No programme uuid is passed, so the channel rather than a specific
            // programme is opened.
            tapActionParameters.canPlayLiveNoEpg -> {
                navigateToLivePlayer(
                        this,
                        tapActionParameters.channelUuid,
                        null,
                        tapActionParameters.changeProgrammeAction
                )
            }
            // Catch-up playback keeps the programme uuid, unlike the no-EPG branch above.
            tapActionParameters.canPlayCatchup -> {
                navigateToLivePlayer(
                        this,
                        tapActionParameters.channelUuid,
                        tapActionParameters.programmeUuid,
                        tapActionParameters.changeProgrammeAction
                )
            }
            else -> {
                // Fallback, for example a future programme when canPlayLiveNoEpg is false.
                openMoreOptionsView(tapActionParameters.channelUuid, tapActionParameters.programmeUuid)
            }
        }
    }

    // Runs the change-programme action if given, otherwise opens the channel details.
    private fun navigateToLivePlayer(
            details: Navigator,
            channelUuid: String,
            programmeUuid: String?,
            function: (() -> Unit)?
    ) {
        // The action returns Unit, so invoke yields a non-null value. moveToChannelDetails
        // therefore runs only when no action was given.
        function?.invoke()
                ?: details.moveToChannelDetails(channelUuid, programmeUuid)
    }

    private fun isProgrammeBlockedByAdult(isAdult: Boolean?): Boolean {
        // A null or false flag never blocks. An adult programme is blocked only while adult
        // content is disabled.
        return isAdult == true && adultContentProvider.isAdultContentEnabled().not()
    }

    private fun isProgrammeBlockedByPc(pcRating: Int?, since: Date): Boolean {
        return parentalControlProvider.isProgrammeBlockedByPc(
                pcRating,
                since
        )
    }

    private fun isProgrammeBlockedByAdultOnTapAction(
            isAdult: Boolean?,
            locationInTime: ProgrammeLocationInTime,
            canPlayCatchup: Boolean
    ): Boolean {
        // Ongoing programmes are never adult-blocked here. Example: an adult past programme with
        // catch-up gives false (not blocked). Without catch-up it gives true. An adult future
        // programme always gives true. All of these assume adult content is disabled.
        return isProgrammeBlockedByAdult(isAdult) &&
                locationInTime != ProgrammeLocationInTime.ONGOING &&
                (locationInTime == ProgrammeLocationInTime.FUTURE || canPlayCatchup.not())
    }
}
