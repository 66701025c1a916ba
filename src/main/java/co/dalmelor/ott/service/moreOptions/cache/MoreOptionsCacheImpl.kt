/*
 * Keeps more-option tiles in memory, in two insertion-ordered sets, one for programmes and one for
 * vods. On a miss, each getOrAdd method runs the caller's loader and stores the result. Programme
 * entries are matched by both uuid and source. Only successful programme loads are kept, so a
 * failed load is retried on the next call. Vod loads are always kept. The remove methods pick the
 * programme set for PROGRAM and the vod set for any other type.
 */
package co.dalmelor.ott.service.moreOptions.cache

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.util.try_.Try
import co.dalmelor.ott.util.try_.asValue
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

/**
 * See parent's class docs
 */
internal class MoreOptionsCacheImpl : MoreOptionsCache {

    private val programmeItems = LinkedHashSet<ProgrammeMoreOptions>()
    private val vodItems = LinkedHashSet<VodMoreOptions>()

    override suspend fun getOrAddMoreOptionTilesForProgrammeId(
        programmeUuid: String,
        source: ProgrammeMoreOptionsSource,
        getAction: suspend () -> Try<Set<MoreOptionTile>, Throwable>
    ): Try<Set<MoreOptionTile>, Throwable> {
        // Linear scan; if several entries match, the earliest inserted one wins.
        val options = programmeItems.find { it.programmeUuid == programmeUuid && it.source == source }
        if (options != null) {
            // A hit only short-circuits when asValue yields non-null; otherwise it falls through
            // and reloads.
            val asValue = options.tiles.asValue()
            if (asValue != null) {
                return asValue
            }
        }
        val tiles = getAction()
        // Failures are returned to the caller but not cached.
        if (tiles is Try.Value) {
            storeProgrammeResult(programmeUuid, tiles.value, source)
        }
        return tiles
    }

    override suspend fun getOrAddMoreOptionTilesForVodUuid(
        vodUuid: String,
        getAction: suspend () -> Set<MoreOptionTile>
    ): Set<MoreOptionTile> {
        val options = vodItems.find { it.vodUuid == vodUuid }
        if (options != null) {
            return options.tiles
        }

        val tiles = getAction()
        // Stored unconditionally, so an empty set is cached and reused too.
        storeVodResult(vodUuid, tiles)
        return tiles
    }

    private fun storeProgrammeResult(
        programmeUuid: String,
        optionTiles: Set<MoreOptionTile>,
        source: ProgrammeMoreOptionsSource
    ) {
        val options = ProgrammeMoreOptions(
            programmeUuid = programmeUuid,
            tiles = optionTiles,
            source = source
        )
        programmeItems.add(options)
    }

    private fun storeVodResult(vodUuid: String, optionTiles: Set<MoreOptionTile>) {
        val options = VodMoreOptions(vodUuid = vodUuid, tiles = optionTiles)
        vodItems.add(options)
    }

    override fun removeMoreOptionTilesForType(uuid: String, productType: ProductType) {
        if (productType == ProductType.PROGRAM) {
            // Drops this programme's entries for every source, not just one.
            programmeItems.removeAll { it.programmeUuid == uuid}
        } else {
            vodItems.removeAll { it.vodUuid == uuid }
        }
    }

    override fun removeAllMoreOptionTilesForType(productType: ProductType) {
        if (productType == ProductType.PROGRAM) {
            programmeItems.clear()
        } else {
            vodItems.clear()
        }
    }
}
