/*
 * Turns a tap or long press on an npvr recording tile into programme navigation on the receiving
 * Navigator, using the navigation and channel lookup members of
 * BaseProgrammeInteractionNavigationHelper. Both entry points read the tile inside with(tile) and
 * do nothing when the tile has no channelUuid. A tap builds TapActionParameters straight from the
 * tile's fields. A long press first calls getChannelData, which hands its parameters to a
 * callback.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToRecordingsPlayer

/**
 * Contains logic handling navigation after single npvr recording item (tile) interaction.
 */
interface NpvrRecordingInteractionNavigationHelper<Navigator> : BaseProgrammeInteractionNavigationHelper<Navigator> where Navigator : CanNavigateToMoreOptionsView, Navigator : CanNavigateToChannelDetails, Navigator : CanNavigateToRecordingsPlayer {

    /**
     * Copies the tile's fields into TapActionParameters with canPlayCatchup fixed to true,
     * whatever the tile holds; navigateToRecordings and changeProgrammeAction come only from the
     * caller.
     */
    suspend fun Navigator.navigateNpvrRecordingTileTapAction(
        tile: NpvrRecordingTile,
        navigateToRecordings: Boolean = false,
        changeProgrammeAction: (() -> Unit)? = null,
    ) {
        with(tile) {
            // The labelled receiver is needed because inside with(tile) a plain this is the tile,
            // not the Navigator.
            channelUuid?.let { channelUuid ->
                this@navigateNpvrRecordingTileTapAction.manageProgrammeTapActionNavigation(
                    tapActionParameters = TapActionParameters(
                        navigateToRecordings = navigateToRecordings,
                        locationInTime = locationInTime,
                        programmeUuid = uuid,
                        channelUuid = channelUuid,
                        isAcquired = isAcquired,
                        channelTitle = channelTitle,
                        pcRating = pcRating,
                        since = since,
                        canPlayCatchup = true,
                        changeProgrammeAction = changeProgrammeAction,
                        isAdult = isAdult
                    )
                )
            }
            // Makes the with block evaluate to Unit whether or not the let ran.
            Unit
        }
    }

    /**
     * Unlike a tap, the channel is resolved through getChannelData, and navigation happens only in
     * its callback.
     */
    suspend fun Navigator.navigateNpvrRecordingTileLongPressAction(tile: NpvrRecordingTile) {
        with(tile) {
            channelUuid?.let { channelUuid ->
                getChannelData(
                    channelUuid = channelUuid,
                    programmeUuid = uuid,
                    pcRating = pcRating,
                    since = since
                ) { longPressActionParameters ->
                    this@navigateNpvrRecordingTileLongPressAction.manageProgrammeLongPressActionNavigation(longPressActionParameters)
                }
            }
            // Keeps the with block's value as Unit when channelUuid is null.
            Unit
        }
    }

}
