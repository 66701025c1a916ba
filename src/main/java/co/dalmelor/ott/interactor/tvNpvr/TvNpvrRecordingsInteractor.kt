/*
 * Declares operations for network PVR recordings: recording limits, recorded state, and adding,
 * removing and listing recordings, plus a non-suspending channel check.
 */
package co.dalmelor.ott.interactor.tvNpvr

import co.dalmelor.ott.service.api.model.NpvrLimit
import co.dalmelor.ott.service.api.model.NpvrRecording
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile

interface TvNpvrRecordingsInteractor {

    suspend fun getNpvrRecordingTime(): Result<NpvrLimit?>

    suspend fun isRecorded(programmeUuid: String?): Boolean

    suspend fun addRecording(programmeUuid: String): Result<Unit>

    suspend fun removeRecording(programmeUuid: String): Result<Unit>

    /**
     * This overload of removeRecording is keyed by a numeric id rather than a programme UUID.
     */
    suspend fun removeRecording(id: Int): Result<Unit>

    suspend fun getNpvrRecordings(): Result<List<NpvrRecordingTile>>

    suspend fun getRecordings(): Result<List<NpvrRecording>>

    suspend fun getRecordedProgrammesSection(): Result<Section<NpvrRecordingTile>?>

    /**
     * This is the only non-suspending member, and it takes a nullable channel.
     */
    fun canRecord(channel: Channel?): Boolean
}
