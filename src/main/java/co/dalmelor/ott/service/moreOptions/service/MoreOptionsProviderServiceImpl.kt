/*
 * Answers the questions behind a programme or channel "more options" menu: recording on
 * set-top-box recorders, cloud recording, reminders, playback, channel data and favourites. It
 * holds no state of its own and delegates each question to the injected repositories and services.
 * Several methods turn a failed or absent result into false, null or an empty list.
 * getRecordingsForRecorder instead rethrows failures, and findRecordingIdAndRecordingDevice builds
 * on getRecordingDevices by asking each device for its recordings in turn.
 */
package co.dalmelor.ott.service.moreOptions.service

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.interactor.moreOptions.RecordingDevice
import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.Recording
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.notification.NotificationsService
import co.dalmelor.ott.service.npvr.NpvrRecordingsService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime

class MoreOptionsProviderServiceImpl(
    private val recordersRepository: StbRecordersRepository,
    private val programmeRepository: ProgrammeRepository,
    private val notificationsService: NotificationsService,
    private val channelRepository: ChannelRepository,
    private val devicesWithLocalNamesRepository: DevicesRepository,
    private val npvrRecordingsService: NpvrRecordingsService,
    private val favouritesService: FavouritesService,
) : MoreOptionsProviderService {
    /**
     * True only for future or ongoing programmes, and only on platforms that are not mobile, so
     * past programmes always give false.
     */
    override suspend fun canRecordOnDevice(programme: Programme): Boolean {
        return (programme.locationInTime == ProgrammeLocationInTime.FUTURE
                || programme.locationInTime == ProgrammeLocationInTime.ONGOING) && !LibConfig.platform.isMobile()
    }

    /**
     * channelUuid is not read, so every recorder carrying the remote DVR flag is returned whatever
     * the channel; a failed lookup yields an empty list.
     */
    override suspend fun getRecordingDevices(channelUuid: String): List<RecordingDevice> {
        val recorders =
            devicesWithLocalNamesRepository.getRecordersWithLocalNames().getOrNull()
                ?: return emptyList()
        return recorders.filter {
            it.remoteDvrFlag
        }.map {
            // A blank or whitespace-only name falls back to the stbId, so a name of " " is shown
            // as the device's stbId.
            RecordingDevice(stbId = it.stbId, name = it.name.ifBlank { null } ?: it.stbId)
        }
    }

    /**
     * getOrThrow lets a failed recordings lookup escape as an exception, unlike the other lookups
     * in this class.
     */
    private suspend fun getRecordingsForRecorder(recordersId: List<String>): List<Recording> =
        recordersRepository.getRecordings(recordersId).getOrThrow()

    override suspend fun findRecordingIdAndRecordingDevice(
        programmeUuid: String,
        channelUuid: String
    ): List<RecordingIdWithRecordingDevice> {
        val list = arrayListOf<RecordingIdWithRecordingDevice>()
        // Sends one recordings request per device. A device holding two recordings of the
        // programme gives two entries, while a device with none gives a single entry.
        getRecordingDevices(channelUuid).forEach { device ->
            getRecordingsForRecorder(recordersId = listOf(device.stbId)).apply {
                list += filter { it.programmeUuid == programmeUuid }.map {
                    RecordingIdWithRecordingDevice(
                        recordingId = it.recordingId,
                        recordingDevice = device
                    )
                }
                // A device without a matching entry is still listed, without a recording id
                if (none { it.programmeUuid == programmeUuid }) {
                    list += RecordingIdWithRecordingDevice(recordingId = null, recordingDevice = device)
                }
            }
        }
        return list
    }

    override suspend fun isCloudRecordingAvailable(channelUuid: String): Boolean {
        if (channelUuid == null) return false
        // A failed or empty channel lookup hands null to canRecord.
        return npvrRecordingsService.canRecord(channelRepository.getChannel(channelUuid).getOrNull())
    }

    override suspend fun isCloudRecordingRecorder(programme: Programme): Boolean {
        return npvrRecordingsService.isRecorded(programmeUuid = programme.uuid)
    }

    override suspend fun findReminder(programmeUuid: String): Int? {
        // Takes the first PROGRAM notification whose productUuid matches and converts its id with
        // toInt; a failed lookup or no match gives null.
        return notificationsService.listNotifications(ProductType.PROGRAM).getOrNull()
            ?.firstOrNull { it.productUuid == programmeUuid }?.id?.toInt()
    }

    override suspend fun canPlayLive(channelUuid: String): Boolean {
        return isChannelAvailable(channelUuid)
    }

    override suspend fun canPlayProgramme(programme: Programme, channelUuid: String): Boolean {
        return true
    }

    /**
     * A null uuid, a failed lookup or an absent channel all give false.
     */
    private suspend fun isChannelAvailable(channelUuid: String?): Boolean {
        return if (channelUuid == null) false
        else channelRepository.getChannel(channelUuid)
            .getOrNull()?.isAvailable() ?: false
    }

    /**
     * The repository Result is returned unchanged, so callers handle failures themselves.
     */
    override suspend fun getProgramme(programmeUuid: String): Result<Programme> {
        return programmeRepository.getProgramme(programmeUuid)
    }

    /**
     * The Result is passed through unchanged, and even a successful one may hold a null channel.
     */
    override suspend fun getChannel(channelUuid: String): Result<Channel?> {
        return channelRepository.getChannel(channelUuid)
    }

    override suspend fun isFavourite(uuid: String): Boolean? {
        if (uuid == null) return null
        // A failed favourite lookup gives null, so callers see three states: true, false or
        // unknown.
        return favouritesService.isFavourite(uuid).getOrNull()
    }

}
