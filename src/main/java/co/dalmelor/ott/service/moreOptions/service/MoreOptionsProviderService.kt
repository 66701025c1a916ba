/*
 * Declares suspend lookups, keyed by programme or channel UUID, for a channel, a programme,
 * favourite and reminder state, and whether live play, programme play, device recording or cloud
 * recording apply, plus existing recording IDs per device.
 */
package co.dalmelor.ott.service.moreOptions.service

import co.dalmelor.ott.interactor.moreOptions.RecordingDevice
import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme

interface MoreOptionsProviderService {
    /**
     * A successful Result can still hold a null channel, so callers must handle both failure and
     * absence.
     */
    suspend fun getChannel(channelUuid: String): Result<Channel?>
    suspend fun getProgramme(programmeUuid: String): Result<Programme>
    suspend fun isFavourite(uuid: String): Boolean?
    suspend fun findReminder(programmeUuid: String): Int?
    suspend fun canPlayLive(channelUuid: String): Boolean
    suspend fun canPlayProgramme(programme: Programme, channelUuid: String): Boolean
    suspend fun getRecordingDevices(channelUuid: String): List<RecordingDevice>
    suspend fun canRecordOnDevice(programme: Programme): Boolean
    suspend fun isCloudRecordingRecorder(programme: Programme): Boolean
    suspend fun isCloudRecordingAvailable(channelUuid: String): Boolean
    /**
     * Needs both UUIDs and returns a list, so a programme can match several recordings across
     * devices, or none.
     */
    suspend fun findRecordingIdAndRecordingDevice(programmeUuid: String, channelUuid: String): List<RecordingIdWithRecordingDevice>
}
