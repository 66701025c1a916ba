/*
 * Contract for set-top box recorders and their recordings: listing recorders, getting or fetching
 * recordings for a list of recorder ids, and adding or removing a recording.
 */
package co.dalmelor.ott.repository.stb.recorder

import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.service.api.model.StbRecorder

interface StbRecordersRepository {
    suspend fun getRecorders(): Result<List<StbRecorder>>

    suspend fun getRecordings(stbRecordersIds: List<String>): Result<List<Recording>>

    suspend fun getOrFetchRecordings(stbRecordersIds: List<String>): Result<List<Recording>>

    suspend fun fetchRecordings(stbRecordersIds: List<String>): Result<List<Recording>>

    /**
     * Adding and removing a recording both need the box id and its pin, and report only success or
     * failure.
     */
    suspend fun addRecording(programmeUuid: String,
                             stbId: String,
                             stbPin: String): Result<Unit>

    suspend fun removeRecording(recordingId: String,
                                stbId: String,
                                stbPin: String): Result<Unit>
}
