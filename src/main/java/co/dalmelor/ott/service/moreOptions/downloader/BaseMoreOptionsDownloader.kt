/*
 * Builds the "more options" tiles for a programme or a VOD item. For a programme it resolves the
 * programme, then its channel id, then the channel, stopping at the first failure. It then starts
 * the recording, cloud recording, reminder, favourite and play lookups concurrently as deferred
 * sequences in this scope, awaits them all and concatenates them in that fixed order. Channel EPG
 * tiles from an overridable hook follow, then a "no options" tile when nothing was found, and a
 * cancel tile last. Subclasses may replace the recording, play, favourite and EPG hooks; by
 * default the favourite and EPG hooks add no tiles.
 */
package co.dalmelor.ott.service.moreOptions.downloader

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.init.scheme.ProjectApiScheme
import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.util.try_.asError
import co.dalmelor.ott.util.try_.asValue
import co.dalmelor.ott.util.try_.toTry
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Serves as its own CoroutineScope with the given context, so every async lookup below is started
 * in that context.
 */
abstract class BaseMoreOptionsDownloader(
    override val coroutineContext: CoroutineContext,
    private val uuidValidationRepository: UuidValidationRepository
) : MultiplatformBaseMoreOptionsDownloader(coroutineContext), CoroutineScope {

    /**
     * The two callbacks are not used to build tiles; they are passed down and called as side
     * effects while the lookups run, before the result is returned.
     */
    override suspend fun getMoreOptionTilesForProgrammeId(
        programmeUuid: String,
        channelUuid: String?,
        source: ProgrammeMoreOptionsSource,
        setReminderIdAction: (reminderId: Int) -> Unit,
        addRecorderAction: (recorder: RecordingIdWithRecordingDevice) -> Unit
    ): Try<Set<MoreOptionTile>, Throwable> {
        // Any failure while resolving the programme, its channel id or the channel is returned as is
        val programme = when (val programmeTry = getProgrammeForProgrammeId(programmeUuid)) {
            is Try.Value -> programmeTry.value
            is Try.Error -> return programmeTry
        }
        val channelId = when (val channelIdTry = getChannelIdForProgramme(programme, channelUuid)) {
            is Try.Value -> channelIdTry.value
            is Try.Error -> return channelIdTry
        }
        val channel = when (val channelTry = getChannelForChannelUuid(channelId)) {
            is Try.Value -> channelTry.value
            is Try.Error -> return channelTry
        }
        // The reduce concatenates the awaited sequences in array order; the array always holds at
        // least the reminder, favourite and play lookups, so it is never empty. toSet keeps the
        // first occurrence of duplicate tiles and their order.
        return Try.Value(
            awaitAll(*getAllAsyncOptions(programme, channelId, setReminderIdAction, addRecorderAction))
                .reduce { acc, nextSequence -> acc + nextSequence }
                .plusMoveToEpgForChannelOptions(channel.title)
                .plusNoAvailableOptionsOption()
                .plusCancelOption()
                .toSet()
        )
    }

    /**
     * Only the favourite hook, with product type VOD, plus cancel; with the default hook the
     * result is just the cancel tile.
     */
    override suspend fun getMoreOptionTilesForVodUuid(vodUuid: String) = getFavouriteOptionAsync(vodUuid, ProductType.VOD).await().plusCancelOption().toSet()

    private suspend fun getProgrammeForProgrammeId(programmeUuid: String) = service.getProgramme(programmeUuid).toTry()

    // Falls back to the programme's own channel when no channel uuid was given
    private fun getChannelIdForProgramme(programme: Programme, channelUuid: String?): Try<String, Throwable> = try {
        // An explicit channel uuid wins, e.g. "a" is used even when the programme carries "b";
        // when both are null, requireNotNull throws and the catch wraps that as an error.
        requireNotNull(channelUuid ?: programme.channelUuid).asValue()
    } catch (e: Throwable) {
        e.asError()
    }

    /**
     * mapCatching turns a successful but null channel into a failure, so the caller never gets a
     * null channel.
     */
    private suspend fun getChannelForChannelUuid(channelUuid: String) = service.getChannel(channelUuid).mapCatching { requireNotNull(it) }.toTry()

    /**
     * Every entry returned for the programme and channel yields one tile, built from the device
     * alone when it can record and from the whole entry otherwise; addRecorderAction is called for
     * each entry either way.
     */
    protected open fun getRemoveOrAddRecordingOptionsAsync(
        programme: Programme,
        channelUuid: String,
        addRecorderAction: (recorder: RecordingIdWithRecordingDevice) -> Unit
    ) = async {
        when {
            programme == null -> emptySequence()
            false == service.canRecordOnDevice(programme) -> emptySequence()
            else -> service.findRecordingIdAndRecordingDevice(programme.uuid, channelUuid)
                .map { deviceWithRecordingId ->
                    if (deviceWithRecordingId.canRecord) {
                        MoreOptionTile.from(deviceWithRecordingId.recordingDevice)
                    } else {
                        MoreOptionTile.from(deviceWithRecordingId)
                    }.also { addRecorderAction(deviceWithRecordingId) }
                }.asSequence()
        }
    }

    // Device recording options only outside TVONLINE on non-mobile platforms, cloud recording only outside TVONLINE
    private fun getAllAsyncOptions(
        programme: Programme,
        channelUuid: String,
        setReminderIdAction: (reminderId: Int) -> Unit,
        addRecorderAction: (recorder: RecordingIdWithRecordingDevice) -> Unit
    ) = listOfNotNull(
        getRemoveOrAddRecordingOptionsAsync(programme, channelUuid, addRecorderAction).takeIf { LibConfig.projectApiScheme != ProjectApiScheme.TVONLINE && LibConfig.platform.isMobile().not() },
        getRecordingInCloudOptionsAsync(programme, channelUuid).takeIf { LibConfig.projectApiScheme != ProjectApiScheme.TVONLINE },
        getRemindOptionAsync(programme, setReminderIdAction),
        getFavouriteOptionAsync(channelUuid),
        getPlayOptionAsync(programme, channelUuid)
    ).toTypedArray()

    /**
     * The checks run in order, so an existing cloud recording gives a remove tile even for a past
     * programme, while catchup-playable or past programmes otherwise get nothing.
     */
    private fun getRecordingInCloudOptionsAsync(
        programme: Programme,
        channelUuid: String
    ) = async {
        when {
            programme == null -> emptySequence()
            service.isCloudRecordingRecorder(programme) -> emptySequence<MoreOptionTile>() + MoreOptionTile.forRemoveCloudRecording()
            programme.canPlayCatchup() -> emptySequence()
            programme.locationInTime == ProgrammeLocationInTime.PAST -> emptySequence()
            // A cloud recording tile is offered only when the channel supports cloud recording.
            service.isCloudRecordingAvailable(channelUuid) -> emptySequence<MoreOptionTile>() + MoreOptionTile.forCloudRecording()
            else -> emptySequence()
        }
    }

    private fun getRemindOptionAsync(
        programme: Programme,
        setReminderIdAction: (reminderId: Int) -> Unit
    ) = async {
        when {
            // Only future programmes whose uuid passes validation get a tile, e.g. a valid future
            // programme with no reminder yields forReminder(false); an invalid uuid or a
            // non-future programme yields an empty sequence.
            isFuture(programme) -> uuidValidationRepository.isUuidValid(programme.uuid).takeIf { it }
                ?.let { isReminderSetForProgramme(programme.uuid, setReminderIdAction) }
                ?.run { emptySequence<MoreOptionTile>() + MoreOptionTile.forReminder(this) }
            else -> null
        } ?: emptySequence()
    }

    /**
     * When a reminder is found, its id is handed to the callback and true is returned; otherwise
     * false.
     */
    private suspend fun isReminderSetForProgramme(uuid: String, setReminderIdAction: (reminderId: Int) -> Unit): Boolean {
        return service.findReminder(uuid)?.run {
            setReminderIdAction(this)
            true
        } ?: false
    }

    protected open fun getPlayOptionAsync(programme: Programme, channelUuid: String) = async {
        // The first matching branch wins, so an ongoing programme on a live-playable channel gets
        // only the play tile; canPlayProgramme may be queried up to three times.
        when {
            service.canPlayLive(channelUuid) && isOngoing(programme) -> emptySequence<MoreOptionTile>() + MoreOptionTile.forPlay()
            service.canPlayProgramme(programme, channelUuid) && isPast(programme) -> emptySequence<MoreOptionTile>() + MoreOptionTile.forPlayPast()
            service.canPlayProgramme(programme, channelUuid) && isFuture(programme) -> emptySequence<MoreOptionTile>() + MoreOptionTile.forShowFuture()
            service.canPlayProgramme(programme, channelUuid).not() && isPast(programme) -> emptySequence<MoreOptionTile>() + MoreOptionTile.forShowPast()
            else -> emptySequence()
        }
    }

    /**
     * count() walks the whole sequence; this runs after the EPG hook, so EPG tiles count as
     * options, but before the cancel tile is added.
     */
    private fun Sequence<MoreOptionTile>.plusNoAvailableOptionsOption() = if (count() == 0) {
        this + MoreOptionTile.forNoOptionsAvailable()
    } else {
        this
    }

    /**
     * Appended last in both entry points, so cancel is always the final tile.
     */
    private fun Sequence<MoreOptionTile>.plusCancelOption() = this + MoreOptionTile.forCancel()

    /**
     * Default adds nothing and ignores the channel title.
     */
    protected open suspend fun Sequence<MoreOptionTile>.plusMoveToEpgForChannelOptions(channelTitle: String): Sequence<MoreOptionTile> = this

    /**
     * The product type defaults to CHANNEL, which is how getAllAsyncOptions calls it with a
     * channel uuid.
     */
    protected open fun getFavouriteOptionAsync(uuid: String?, productType: ProductType = ProductType.CHANNEL) = async { emptySequence<MoreOptionTile>() }
}
