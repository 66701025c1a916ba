/*
 * Declares the operations behind a programme's more-options menu: loading programme and channel
 * data, reminders, favourites, cloud and set-top-box recordings, and building the menu's tiles.
 * Most calls report success or failure through Result, while tile building returns Try and its
 * cache is cleared separately, per programme or per product type. The interface also inherits
 * change, refresh-trigger and UUID-structure contracts, with changes typed to
 * StbRecorderExternalUidAndPinPair.
 */
package co.dalmelor.ott.interactor.moreOptions

import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.stbPin.StbRecorderExternalUidAndPinPair
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.usecase.base.uuid.UuidStructureValidator
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

interface MoreOptionsInteractor : ChangesInteractor<StbRecorderExternalUidAndPinPair>,
    TriggerRefreshInteractor, UuidStructureValidator {

    suspend fun getProgramme(programmeUuid: String): Result<Programme>
    suspend fun getCurrentProgramme(channelUuid: String): Result<Programme>
    suspend fun getProgrammeDetails(programmeUuid: String): Result<ProgrammeDetails>

    /**
     * Adding goes by product UUID, but removal goes by integer reminder id.
     */
    suspend fun addReminder(productUuid: String): Result<Unit>

    suspend fun removeReminder(reminderId: Int): Result<Unit>

    suspend fun isFavourite(channelUuid: String): Result<Boolean>

    suspend fun addToFavourites(channelUuid: String): Result<Unit>

    suspend fun removeFromFavourites(channelUuid: String): Result<Unit>

    suspend fun recordToCloud(programmeUuid: String): Result<Unit>

    /**
     * Device recording needs the set-top box id and its PIN, as does removeRecording below.
     */
    suspend fun recordOnDevice(
        programmeUuid: String,
        stbId: String,
        stbPin: String
    ): Result<Unit>

    suspend fun removeRecording(recordingId: String, stbId: String, pin: String): Result<Unit>

    suspend fun removeCloudRecording(programmeUuid: String): Result<Unit>

    /**
     * A successful Result may still hold a null Channel.
     */
    suspend fun getChannel(channelUuid: String): Result<Channel?>

    /**
     * What is on every channel now, each programme paired with its channel.
     */
    suspend fun getSections(): Result<List<ChannelAndProgrammePair>>

    /**
     * Falls back to ProductType.PROGRAM when no type is given.
     */
    fun clearAllMoreOptionTilesCacheForType(productType: ProductType = ProductType.PROGRAM)

    /**
     * Besides returning the tile set, reports a possibly null reminder id and recording-device
     * pairs through the two callbacks; failures travel on Try's Throwable side.
     */
    suspend fun getMoreOptionTiles(programmeUuid: String, channelUuid: String?,
                               source: ProgrammeMoreOptionsSource, setReminderIdAction: (Int?) -> Unit,
                               addRecorderAction: (RecordingIdWithRecordingDevice) -> Unit): Try<Set<MoreOptionTile>, Throwable>

    fun clearMoreOptionTilesCache(programmeUuid: String)

    /**
     * Unlike the calls above, returns a bare nullable String rather than a Result.
     */
    suspend fun findRecordingUuid(programmeUuid: String): String?
}
