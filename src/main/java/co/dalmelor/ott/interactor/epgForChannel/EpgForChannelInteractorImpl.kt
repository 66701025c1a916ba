/*
 * Backs a single channel's programme-guide screen. Programme, channel and favourite calls pass
 * straight to their services, the parental-rating preview comes from the delegated provider, and
 * the base class receives the same EPG service and time-range builder. The only logic of its own
 * finds which programmes in a given list have recordings planned. STB and nPVR recordings are
 * fetched separately, reduced to programme UUIDs, matched against the list and kept only for
 * future programmes.
 */
package co.dalmelor.ott.interactor.epgForChannel

import co.dalmelor.ott.interactor.base.StateSourceInteractorImpl
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.npvr.NpvrRecordingsService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.range.TimeRangeBuilder

/**
 * Calls to ParentalControlPreviewRatingProvider members are forwarded to ratingProvider through
 * Kotlin delegation, and timeSegmentLengthInMinutes is exposed unchanged from the constructor.
 */
class EpgForChannelInteractorImpl(
    timeRangeBuilder: TimeRangeBuilder,
    ratingProvider: ParentalControlPreviewRatingProvider,
    private val channelRepository: ChannelRepository,
    private val epgService: EpgService,
    private val favouritesService: FavouritesService,
    private val stbRecordersRepository: StbRecordersRepository,
    private val npvrRecordingsService: NpvrRecordingsService,
    override val timeSegmentLengthInMinutes: Int
) : EpgForChannelInteractor, ParentalControlPreviewRatingProvider by ratingProvider, StateSourceInteractorImpl(epgService, timeRangeBuilder) {

    override suspend fun getProgrammesForDateAndId(
        date: Date,
        channelUuid: String
    ): Result<List<Programme>> {
        return epgService.getProgrammes(channelUuid, date)
    }

    override suspend fun getChannelById(channelUuid: String): Result<Channel?> {
        return channelRepository.getChannel(channelUuid)
    }

    override suspend fun getFavouriteStatusForChannel(channelUuid: String): Result<Boolean> {
        return favouritesService.isFavourite(channelUuid)
    }

    override suspend fun toggleFavouriteStateForChannel(channelUuid: String): Result<Boolean> {
        return favouritesService.toggleFavoriteState(channelUuid, ProductType.CHANNEL)
    }

    /**
     * Always returns success, because a failing source becomes an empty list through getOrElse.
     * The two lists are concatenated without removing duplicates. With future programmes A and B,
     * where the STB has A and nPVR has A and B, the result is [A, A, B].
     */
    override suspend fun getPlannedForRecordingProgrammeIds(
        programmes: List<Programme>
    ): Result<List<String>> {
        val plannedStbRecordings = getPlannedStbRecordings(programmes = programmes)
            .getOrElse { emptyList() }

        val plannedNpvrRecordings = getPlannedNpvrRecordings(programmes = programmes)
            .getOrElse { emptyList() }

        return Result.success(plannedStbRecordings + plannedNpvrRecordings)
    }

    private suspend fun getPlannedStbRecordings(
        programmes: List<Programme>
    ): Result<List<String>> {
        // Each step runs inside mapCatching, so a thrown exception turns the whole chain into a
        // failed Result instead of escaping. That includes getOrThrow rethrowing a failed
        // getRecordings. All recorder ids go to getRecordings in one call, so with no recorders it
        // receives an empty list.
        return stbRecordersRepository
            .getRecorders()
            .mapCatching { listOfRecorders ->
                listOfRecorders.map { it.stbId }
            }
            .mapCatching { stbIds ->
                stbRecordersRepository.getRecordings(stbIds)
                    .getOrThrow()
            }
            .mapCatching { listOfRecordings ->
                listOfRecordings.map { it.programmeUuid }
            }
            .mapCatching { listOfId ->
                mapPlannedRecordingsToProgrammeIds(listOfId, programmes)
            }
    }

    private suspend fun getPlannedNpvrRecordings(
        programmes: List<Programme>
    ): Result<List<String>> {
        return npvrRecordingsService
            .getRecordings()
            .mapCatching { listOfRecordings ->
                listOfRecordings.map { it.programmeUuid }
            }
            .mapCatching { listOfIds ->
                mapPlannedRecordingsToProgrammeIds(listOfIds, programmes)
            }
    }

    /**
     * The output follows the order of programmes, not of the recordings. Recording UUIDs that
     * match no programme are dropped, and each contains check scans the whole UUID list.
     */
    private fun mapPlannedRecordingsToProgrammeIds(
        recorderProgrammeUuids: List<String?>,
        programmes: List<Programme>
    ): List<String> {
        return programmes
            .filter { programme -> recorderProgrammeUuids.contains(programme.uuid) }
            .filter { it.locationInTime == ProgrammeLocationInTime.FUTURE }
            .map { it.uuid }
    }

    /**
     * True only when the programme lies in the future and its uuid appears in recordingsIds.
     */
    private fun canProgrammeBeRecorded(programme: Programme, recordingsIds: List<String>): Boolean {
        return programme.locationInTime == ProgrammeLocationInTime.FUTURE &&
                recordingsIds.contains(programme.uuid)
    }

    override suspend fun recordToCloud(channelUuid: String) {
        // Intentionally a no-op.
    }

}
