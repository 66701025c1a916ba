package co.dalmelor.ott.service.moreOptions.cache

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

/**
 * Cache for loaded MoreOptions (for programmes and vod).
 */
interface MoreOptionsCache {

    /**
     * Returns cached more option tiles for the given programme UUID.
     * If no cached value is found, loads and cache it from the given action.
     */
    suspend fun getOrAddMoreOptionTilesForProgrammeId(
        programmeUuid: String,
        source: ProgrammeMoreOptionsSource,
        getAction: suspend () -> Try<Set<MoreOptionTile>, Throwable>
    ): Try<Set<MoreOptionTile>, Throwable>


    /**
     * Returns cached more option tiles for the given vod UUID.
     * If no cached value is found, loads and cache it from the given action.
     */
    suspend fun getOrAddMoreOptionTilesForVodUuid(
        vodUuid: String,
        getAction: suspend () -> Set<MoreOptionTile>
    ): Set<MoreOptionTile>

    /**
     * Removes all more option tiles from cache for type
     */
    fun removeAllMoreOptionTilesForType(productType: ProductType = ProductType.PROGRAM)

    /**
     * Removes more options for programme or vod
     */
    fun removeMoreOptionTilesForType(
        uuid: String,
        productType: ProductType = ProductType.PROGRAM,
    )

}
