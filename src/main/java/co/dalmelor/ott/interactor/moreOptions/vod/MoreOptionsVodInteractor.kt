/*
 * Declares the VOD operations a more-options flow needs, each keyed by a VOD uuid: fetching
 * details, adding or removing a favourite, and reading or clearing the option tiles, with refresh
 * triggering inherited from TriggerRefreshInteractor.
 */
package co.dalmelor.ott.interactor.moreOptions.vod

import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

interface MoreOptionsVodInteractor : TriggerRefreshInteractor {

    suspend fun getVodDetails(vodUuid: String): Result<MovieDetails>

    suspend fun addToFavourites(vodUuid: String): Result<Unit>

    suspend fun removeFromFavourites(vodUuid: String): Result<Unit>

    suspend fun getMoreOptionTiles(vodUuid: String): Set<MoreOptionTile>

    fun clearMoreOptionTilesCache(vodUuid: String)
}
