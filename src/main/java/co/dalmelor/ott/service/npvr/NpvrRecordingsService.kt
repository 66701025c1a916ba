/*
 * Declares network PVR recording operations keyed by programme UUID: a plain eligibility check on
 * a channel, plus suspending lookup, add, remove and list calls that return Result.
 */
package co.dalmelor.ott.service.npvr

import co.dalmelor.ott.service.api.model.NpvrRecording
import co.dalmelor.ott.service.channel.model.Channel

interface NpvrRecordingsService {
    fun canRecord(channel: Channel?): Boolean
    suspend fun isRecorded(programmeUuid: String): Boolean
    suspend fun addRecording(programmeUuid: String): Result<Unit>
    suspend fun removeRecording(programmeUuid: String): Result<Unit>
    suspend fun getRecordings(): Result<List<NpvrRecording>>
}
