/*
 * Wraps the API client's network PVR calls for TV screens and turns recordings into display tiles
 * by joining each with its channel from the EPG service and a parental-control preview flag.
 * Removing by programme UUID first fetches the whole recording list to find the numeric id, then
 * deletes by that id. The recorded-programmes section is built from the tile list, sorted by
 * since.
 */
package co.dalmelor.ott.interactor.tvNpvr

import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.NpvrLimit
import co.dalmelor.ott.service.api.model.NpvrRecording
import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.string.CommonStringKey
import co.dalmelor.ott.util.extension.createSectionOrNullIfEmpty
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile

class TvNpvrRecordingsInteractorImpl(
    private val apiClientService: ApiClientService,
    private val epgService: EpgService,
    private val restrictAccessContentService: RestrictAccessContentService
) : TvNpvrRecordingsInteractor {

    override suspend fun getRecordings(): Result<List<NpvrRecording>> =
        apiClientService.getNpvrRecordings()

    override suspend fun addRecording(programmeUuid: String): Result<Unit> =
        apiClientService.addNpvrRecording(programmeUuid)

    override suspend fun removeRecording(id: Int): Result<Unit> =
        apiClientService.removeNpvrRecording(id)

    /**
     * Fails with a plain Exception when the list fetch fails or no recording matches; only the
     * first match is removed.
     */
    override suspend fun removeRecording(programmeUuid: String): Result<Unit> =
        getRecordings()
            .getOrNull()
            ?.firstOrNull { it.programmeUuid == programmeUuid }
            ?.let { recording ->
                removeRecording(recording.id)
            } ?: Result.failure(Exception())

    /**
     * Recordings with no program are dropped. mapCatching turns an exception thrown while building
     * tiles into a failed Result.
     */
    override suspend fun getNpvrRecordings(): Result<List<NpvrRecordingTile>> =
        apiClientService.getNpvrRecordings().mapCatching { recordings ->
            recordings.mapNotNull { recording ->
                recording.program?.let { program ->
                    // A missing or unavailable channel still yields a tile, just without channel data
                    val channel = recording.channelUuid?.let {
                        epgService.getChannel(it).getOrNull()
                    }

                    makeNpvrRecordingTile(program.toProgramme(), channel)
                }
            }
        }

    /**
     * When the channel is absent, the blocked-preview check gets null for the adult flag.
     */
    private fun makeNpvrRecordingTile(
        programme: Programme,
        channel: Channel?
    ): NpvrRecordingTile = NpvrRecordingTile.from(
        programme,
        channel,
        restrictAccessContentService.isProgrammeBlockedPreview(
            programme,
            channel?.isAdult
        )
    )

    /**
     * True only when the channel's context reports npvrActive equal to 1; a null channel or
     * context gives false.
     */
    override fun canRecord(channel: Channel?): Boolean =
        channel?.context?.npvrActive == CAN_RECORD_NPVR

    /**
     * A failed fetch counts as not recorded, and a null programmeUuid matches recordings whose own
     * programmeUuid is null.
     */
    override suspend fun isRecorded(programmeUuid: String?): Boolean =
        apiClientService.getNpvrRecordings().getOrNull()?.any { it.programmeUuid == programmeUuid } ?: false

    /**
     * Each call fetches the recordings again and repeats the channel lookups before sorting the
     * tiles ascending by since.
     */
    override suspend fun getRecordedProgrammesSection(): Result<Section<NpvrRecordingTile>?> =
        getNpvrRecordings()
            .mapCatching { tiles ->
                tiles
                    .sortedBy { it.since }
                    .createSectionOrNullIfEmpty(CommonStringKey.RECORDINGS)
            }

    override suspend fun getNpvrRecordingTime(): Result<NpvrLimit> = apiClientService.getNpvrRecordingTime()

    companion object {
        private const val CAN_RECORD_NPVR = 1
    }
}
