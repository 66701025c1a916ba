/*
 * Declares suspending operations that read and change a set of favourite products, each keyed by a
 * uuid string and wrapping its outcome in Result; listings are split into movies, series and
 * channels.
 */
package co.dalmelor.ott.service.favourite

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.vod.model.Vod

interface FavouritesService {
    suspend fun getFavourites(): Result<List<Product>>
    suspend fun isFavourite(uuid: String): Result<Boolean>
    suspend fun addToFavourites(uuid: String, type: ProductType): Result<Unit>
    suspend fun removeFromFavourites(uuid: String): Result<Unit>
    suspend fun listFavouriteMovies(): Result<List<Vod>>
    suspend fun listFavouriteSeries(): Result<List<Vod>>
    suspend fun listFavouriteChannels(): Result<List<Channel>>
    /**
     * Unlike the other members, clear does not suspend and returns no Result.
     */
    fun clear()
    suspend fun toggleFavoriteState(uuid: String, type: ProductType): Result<Boolean>
}
