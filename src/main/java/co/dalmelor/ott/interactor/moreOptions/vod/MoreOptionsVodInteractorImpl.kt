/*
 * Implements the VOD more-options interactor as a thin pass-through. Each call forwards to the
 * vod, favourites or more-options service and returns that service's result unchanged, failures
 * included. The class holds no state of its own.
 */
package co.dalmelor.ott.interactor.moreOptions.vod

import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsService
import co.dalmelor.ott.service.vod.VodService
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

/**
 * Kotlin class delegation forwards every TriggerRefreshInteractor member to the injected instance,
 * so refresh behaviour lives entirely there.
 */
class MoreOptionsVodInteractorImpl(
    private val favouritesService: FavouritesService,
    private val moreOptionsService: MoreOptionsService,
    triggerRefreshInteractor: TriggerRefreshInteractor,
    private val vodService: VodService,
) : MoreOptionsVodInteractor,
    TriggerRefreshInteractor by triggerRefreshInteractor {

    override suspend fun getVodDetails(vodUuid: String): Result<MovieDetails> = vodService.getVodDetails(vodUuid)

    /**
     * Adding needs a product type, so VOD is supplied here, while removal below identifies the
     * favourite by uuid alone.
     */
    override suspend fun addToFavourites(vodUuid: String) =
        favouritesService.addToFavourites(vodUuid, ProductType.VOD)

    override suspend fun removeFromFavourites(vodUuid: String) =
        favouritesService.removeFromFavourites(vodUuid)

    override suspend fun getMoreOptionTiles(vodUuid: String): Set<MoreOptionTile> =
        moreOptionsService.getMoreOptionTilesForVod(vodUuid)

    /**
     * Clearing is scoped by both uuid and ProductType.VOD, so it targets only the VOD-typed tile
     * cache for this item.
     */
    override fun clearMoreOptionTilesCache(vodUuid: String) =
        moreOptionsService.clearMoreOptionTilesCacheForType(vodUuid, ProductType.VOD)
}
