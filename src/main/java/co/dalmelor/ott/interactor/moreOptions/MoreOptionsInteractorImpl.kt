/*
 * Collects the actions behind a programme or channel "more options" menu and hands each one to a
 * repository or service, returning that collaborator's result unchanged. Set-top-box recordings,
 * cloud recordings, reminders, favourites and channel or programme lookups each go to their own
 * dependency, while tile building and tile cache clearing go to MoreOptionsService. Pin-pair
 * change tracking comes from the base class, which receives the pin repository. Refresh triggering
 * is delegated whole to the injected TriggerRefreshInteractor. Only getSections and
 * findRecordingUuid combine several calls.
 */
package co.dalmelor.ott.interactor.moreOptions

import co.dalmelor.ott.interactor.base.changes.ChangesInteractorImpl
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.repository.stb.pin.StbPinRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.model.StbRecorder
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsService
import co.dalmelor.ott.service.notification.NotificationsService
import co.dalmelor.ott.service.npvr.NpvrRecordingsService
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

/**
 * stbPinRepository is not kept as a property; it is only handed to the base class.
 * remindMinutesBefore fixes the lead time of every reminder this instance creates.
 */
class MoreOptionsInteractorImpl(
    private val recordersRepository: StbRecordersRepository,
    private val programmeRepository: ProgrammeRepository,
    private val notificationsService: NotificationsService,
    private val channelRepository: ChannelRepository,
    private val favouritesService: FavouritesService,
    private val remindMinutesBefore: Int,
    private val moreOptionsService: MoreOptionsService,
    private val npvrRecordingsService: NpvrRecordingsService,
    stbPinRepository: StbPinRepository,
    private val triggerRefreshInteractor: TriggerRefreshInteractor
) : ChangesInteractorImpl<StbRecorderExternalUidAndPinPair>(stbPinRepository),
    MoreOptionsInteractor,
    TriggerRefreshInteractor by triggerRefreshInteractor {
    /**
     * Cloud recordings are removed by programme uuid. Set-top-box recordings, by contrast, need a
     * recordingId plus the box id and pin.
     */
    override suspend fun removeCloudRecording(programmeUuid: String): Result<Unit> {
        return npvrRecordingsService.removeRecording(programmeUuid)
    }

    override suspend fun recordOnDevice(
        programmeUuid: String,
        stbId: String,
        stbPin: String
    ): Result<Unit> {
        // The pin is supplied on each call and passed straight through, so this class keeps no pin
        // state of its own.
        return recordersRepository.addRecording(programmeUuid, stbId, stbPin)
    }

    override suspend fun recordToCloud(
        programmeUuid: String
    ): Result<Unit> {
        return npvrRecordingsService.addRecording(programmeUuid)
    }

    override suspend fun addReminder(
        productUuid: String,
    ): Result<Unit> {
        // The lead time is always the constructor value, so with remindMinutesBefore = 10 every
        // reminder is set 10 minutes ahead. The product type is always PROGRAM.
        return notificationsService.addNotification(
            productUuid,
            remindMinutesBefore,
            ProductType.PROGRAM
        )
    }

    override suspend fun removeReminder(reminderId: Int): Result<Unit> {
        return notificationsService.removeNotification(reminderId)
    }

    override suspend fun removeRecording(
        recordingId: String,
        stbId: String,
        pin: String
    ): Result<Unit> {
        return recordersRepository
            .removeRecording(recordingId = recordingId, stbId = stbId, stbPin = pin)
    }

    override suspend fun addToFavourites(channelUuid: String): Result<Unit> {
        // Favourites are always added as CHANNEL products. Removal and lookup pass only the uuid.
        return favouritesService.addToFavourites(channelUuid, ProductType.CHANNEL)
    }

    override suspend fun removeFromFavourites(channelUuid: String): Result<Unit> {
        return favouritesService.removeFromFavourites(channelUuid)
    }

    override suspend fun isFavourite(channelUuid: String): Result<Boolean> {
        return favouritesService.isFavourite(channelUuid)
    }

    override suspend fun getChannel(channelUuid: String): Result<Channel?> {
        return channelRepository.getChannel(channelUuid)
    }

    /**
     * Programmes whose channel cannot be found are left out.
     */
    override suspend fun getSections(): Result<List<ChannelAndProgrammePair>> = runCatching {
        // The server date is read once, so every channel is matched against the same instant. A
        // failure of the bulk lookup fails the whole Result through getOrThrow inside runCatching.
        // A failed or null channel lookup only drops that pair, so 5 programmes with 1 unknown
        // channel give 4 pairs.
        programmeRepository.getProgrammeAtGivenTimeForAllChannels(TimeProvider.getServerDate()).getOrThrow()
            .mapNotNull { (channelUuid, programme) ->
                channelRepository.getChannel(channelUuid).getOrNull()?.let { ChannelAndProgrammePair(it, programme) }
            }
    }

    override suspend fun findRecordingUuid(programmeUuid: String): String? {
        return recordersRepository
            .let {
                // If the recorder list cannot be loaded, the ids fall back to an empty list and
                // getRecordings is still called with it.
                val stbIds = it
                    .getRecorders()
                    .getOrNull()
                    ?.map(StbRecorder::stbId)
                    ?: emptyList()
                // A failed recordings lookup becomes null, so this method returns null rather than
                // an error.
                val recordings = it.getRecordings(stbIds).getOrNull()
                // The first recording whose programme matches wins. If two boxes record the same
                // programme, only one recordingId comes back.
                recordings?.firstOrNull { recording ->
                    recording.programmeUuid == programmeUuid
                }?.recordingId
            }
    }

    override suspend fun getProgramme(programmeUuid: String): Result<Programme> {
        return programmeRepository.getProgramme(programmeUuid)
    }

    override suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails> {
        return programmeRepository.getProgrammeDetails(programmeUuid)
    }

    /**
     * "Current" means the programme airing at TimeProvider.getServerDate() on that channel, not at a
     * time the caller supplies.
     */
    override suspend fun getCurrentProgramme(channelUuid: String): Result<Programme> {
        // Server time is used instead of the device clock, so a skewed device clock does not
        // change which programme is chosen.
        return programmeRepository.getProgrammeAtGivenTimeAtChannel(
            channelUuid,
            TimeProvider.getServerDate()
        )
    }

    override suspend fun getMoreOptionTiles(
        programmeUuid: String,
        channelUuid: String?,
        source: ProgrammeMoreOptionsSource,
        setReminderIdAction: (Int?) -> Unit,
        addRecorderAction: (RecordingIdWithRecordingDevice) -> Unit
    ): Try<Set<MoreOptionTile>, Throwable> {
        // Both callbacks are passed through untouched. Any call to them comes from
        // MoreOptionsService while it builds the tiles.
        return moreOptionsService.getMoreOptionTiles(
            programmeUuid,
            channelUuid,
            source,
            setReminderIdAction,
            addRecorderAction
        )
    }

    override fun clearMoreOptionTilesCache(programmeUuid: String) {
        // Only the cached tiles keyed by this programme uuid are targeted.
        // clearAllMoreOptionTilesCacheForType below works by product type instead.
        moreOptionsService.clearMoreOptionTilesCacheForType(programmeUuid)
    }

    override fun clearAllMoreOptionTilesCacheForType(productType: ProductType) {
        moreOptionsService.clearAllMoreOptionTilesCacheForType(productType)
    }

    /**
     * Uuid validity is decided entirely by the programme repository.
     */
    override fun isUuidValid(uuid: String): Boolean {
        return programmeRepository.isUuidValid(uuid)
    }
}
