/*
 * Declares building "more options" tiles for a programme or a VOD item, and clearing cached
 * programme tiles one UUID at a time or all at once for a product type.
 */
package co.dalmelor.ott.service.moreOptions.service

import co.dalmelor.ott.interactor.moreOptions.RecordingIdWithRecordingDevice
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.moreOptions.cache.ProgrammeMoreOptionsSource
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

interface MoreOptionsService {
    /**
     * Failures come back inside Try instead of being thrown, and the two callbacks hand over the
     * reminder ID and recording entries.
     */
    suspend fun getMoreOptionTiles(
        programmeUuid: String,
        channelUuid: String?,
        source: ProgrammeMoreOptionsSource,
        setReminderIdAction: (Int?) -> Unit,
        addRecorderAction: (RecordingIdWithRecordingDevice) -> Unit,
    ): Try<Set<MoreOptionTile>, Throwable>

    suspend fun getMoreOptionTilesForVod(
        vodUuid: String
    ): Set<MoreOptionTile>

    /**
     * productType defaults to PROGRAM when omitted.
     */
    fun clearMoreOptionTilesCacheForType(uuid: String, productType: ProductType = ProductType.PROGRAM)
    fun clearAllMoreOptionTilesCacheForType(productType: ProductType = ProductType.PROGRAM)

}
