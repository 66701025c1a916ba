/*
 * Builds programme tiles by passing a downloader call as a lambda to MoreOptionsCache, keyed by
 * programme UUID and source. VOD tiles skip the cache and are downloaded on every call. The clear
 * methods hand off directly to the cache, so programme results stay as cached until one of them is
 * called.
 */
package co.dalmelor.ott.service.moreOptions.service

import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.moreOptions.cache.MoreOptionsCache
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

class MoreOptionsServiceImpl(
    private val downloader: MoreOptionsDownloader,
    private val cache: MoreOptionsCache,
) : MoreOptionsService {

    /**
     * The cache key uses only programmeUuid and source, so requests with a different channelUuid
     * or different callbacks can map to the same cached entry.
     */
    override suspend fun getMoreOptionTiles(
        programmeUuid: String,
        channelUuid: String?,
        source: ProgrammeMoreOptionsSource,
        setReminderIdAction: (Int?) -> Unit,
        addRecorderAction: (RecordingIdWithRecordingDevice) -> Unit,
    ): Try<Set<MoreOptionTile>, Throwable> = cache.getOrAddMoreOptionTilesForProgrammeId(
        programmeUuid = programmeUuid,
        source = source
    ) {
        // The callbacks are passed only inside this lambda, so they reach the downloader only when
        // the cache runs it. If cached tiles are returned, they are not called.
        downloader.getMoreOptionTilesForProgrammeId(
            programmeUuid = programmeUuid,
            channelUuid = channelUuid,
            source = source,
            setReminderIdAction = setReminderIdAction,
            addRecorderAction = addRecorderAction
        )
    }

    /**
     * Without a cache, each call goes straight to the downloader.
     */
    override suspend fun getMoreOptionTilesForVod(vodUuid: String) = downloader.getMoreOptionTilesForVodUuid(vodUuid)

    override fun clearMoreOptionTilesCacheForType(uuid: String, productType: ProductType) =
        cache.removeMoreOptionTilesForType(uuid)

    override fun clearAllMoreOptionTilesCacheForType(productType: ProductType) =
        cache.removeAllMoreOptionTilesForType(productType)
}
