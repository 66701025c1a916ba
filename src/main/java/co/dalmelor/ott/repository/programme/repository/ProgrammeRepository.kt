/*
 * Declares the suspend programme lookups a repository must offer, each wrapping its answer in a
 * Result so that failure is reported inside it, while UUID validation comes through the inherited
 * validator interface.
 */
package co.dalmelor.ott.repository.programme.repository

import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.uuid.UuidStructureValidator
import kotlin.Pair
import kotlin.Result

interface ProgrammeRepository : UuidStructureValidator {
    suspend fun getProgramme(programmeUuid: String): Result<Programme>
    suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails>
    suspend fun getProgrammeEmissions(programmeUuid: String): Result<List<Programme>>

    suspend fun getProgrammeAtGivenTimeAtChannel(channelUuid: String, time: Date): Result<Programme>

    suspend fun getProgrammesForChannelAtGivenDay(
        channelUuid: String,
        date: Date
    ): Result<List<Programme>>

    /**
     * Both all-channel lookups return programmes labelled by a string: here as pairs in a list,
     * and for a day as a map from that string to a programme list.
     */
    suspend fun getProgrammeAtGivenTimeForAllChannels(time: Date): Result<List<Pair<String, Programme>>>

    suspend fun getProgrammesAtGivenDayForAllChannels(time: Date): Result<Map<String, List<Programme>>>

    suspend fun getProgrammeAtGivenTimeForAllChannelsNoSegmentDownload(time: Date) : Result<List<Pair<String, Programme>>>
}
