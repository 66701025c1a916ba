/*
 * Implements the recording contract as thin wrappers over the API client. Lookups fetch the whole
 * recording list on every call and match by programme UUID, because removal needs the server-side
 * recording id.
 */
package co.dalmelor.ott.service.npvr

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.NpvrRecording
import co.dalmelor.ott.service.channel.model.Channel

class NpvrRecordingsServiceImpl(private val apiClientService: ApiClientService) :
    NpvrRecordingsService {

    override fun canRecord(channel: Channel?): Boolean {
        // True only when the channel context's npvrActive equals 1; a null channel or null context
        // yields false.
        return channel?.context?.npvrActive == CAN_RECORD_NPVR
    }

    override suspend fun isRecorded(programmeUuid: String): Boolean {
        // A failed fetch counts as not recorded instead of being passed on.
        return apiClientService.getNpvrRecordings().getOrNull()
            ?.firstOrNull { it.programmeUuid == programmeUuid } != null
    }

    override suspend fun addRecording(programmeUuid: String): Result<Unit> =
        apiClientService.addNpvrRecording(programmeUuid)


    override suspend fun removeRecording(programmeUuid: String): Result<Unit> {
        val recording =
            apiClientService.getNpvrRecordings().getOrNull()
                ?.firstOrNull { it.programmeUuid == programmeUuid }
        // A failed fetch and a missing match both yield a failure holding a bare Exception.
        return if (recording == null) {
            Result.failure(Exception())
        } else {
            apiClientService.removeNpvrRecording(recording.id)
        }
    }

    override suspend fun getRecordings(): Result<List<NpvrRecording>> {
        return apiClientService.getNpvrRecordings()
    }

    companion object {
        private const val CAN_RECORD_NPVR = 1
    }
}
