/*
 * Contract for one channel's programme guide: programmes for a date and channel, channel lookup,
 * cloud recording, lookup of programmes planned for recording, and favourite status and toggling.
 * It also inherits state-source and parental-rating behaviour. Most calls report their outcome
 * through Result, but recordToCloud returns nothing.
 */
package co.dalmelor.ott.interactor.epgForChannel

import co.dalmelor.ott.interactor.base.StateSourceInteractor
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date

interface EpgForChannelInteractor : StateSourceInteractor, ParentalControlPreviewRatingProvider {

    suspend fun getProgrammesForDateAndId(
        date: Date,
        channelUuid: String,
    ): Result<List<Programme>>

    suspend fun getChannelById(channelUuid: String): Result<Channel?>

    val timeSegmentLengthInMinutes: Int

    suspend fun recordToCloud(channelUuid: String)

    suspend fun getPlannedForRecordingProgrammeIds(programmes: List<Programme>): Result<List<String>>

    suspend fun getFavouriteStatusForChannel(channelUuid: String): Result<Boolean>

    suspend fun toggleFavouriteStateForChannel(channelUuid: String) : Result<Boolean>
}
