@file:JvmName("CanNavigateToChannelDetails_moveToChannelDetailsWithCurrentProgrammeIdKt")

package co.dalmelor.ott.util.action

import co.dalmelor.ott.interactor.shared.CanGetCurrentProgrammeInteractor
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

/**
 * Moves user to ChannelDetails screen
 * with the id of channel's current programme.
 */
suspend fun CanNavigateToChannelDetails.moveToChannelDetailsWithCurrentProgrammeId(
    interactor: CanGetCurrentProgrammeInteractor,
    tile: ChannelTile
): Unit? =
    interactor.getCurrentProgrammeForChannelId(tile.uuid).getOrNull()?.let { programme ->
        moveToChannelDetails(tile.uuid, programme.uuid)
    }
