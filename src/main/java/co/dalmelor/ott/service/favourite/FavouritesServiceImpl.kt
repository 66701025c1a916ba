/*
 * Keeps a user's favourites in the favourites repository and mirrors changes for channels into the
 * channel repository's favourite flag. Toggle, add and remove write to the favourites repository
 * first and touch the channel state only after that write succeeds. Favourite channels are listed
 * from stored uuids resolved through the channel repository, then filtered for availability and
 * adult content and ordered by rank. Favourite movies and series instead come from the API
 * client's product list, are split by product type and are marked with availability from the
 * available product service.
 */
package co.dalmelor.ott.service.favourite

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.vectra.usecase.translations.afterTranslated

internal class FavouritesServiceImpl(
    private val apiClientService: ApiClientService,
    private val favouritesRepository: FavouritesRepository,
    private val channelsRepository: ChannelRepository,
    private val filterFactory: ChannelFilterFactory,
    private val availableProductService: AvailableProductService,
) : FavouritesService {

    // Returns the new favourite state: false after removal, true after adding.
    override suspend fun toggleFavoriteState(uuid: String, type: ProductType): Result<Boolean> = runCatching {
        // If reading the current state fails, the exception is thrown here, so runCatching returns
        // it as a failure and neither add nor remove is attempted.
        if (favouritesRepository.isFavourite(uuid).getOrThrow()) {
            // The channel state is only updated when removal succeeds; a failed removal is
            // returned as a failure.
            favouritesRepository.removeFromFavourites(uuid).getOrThrow()
            onSuccessfullyChangedFavoriteState(uuid, type, setIsFavourited = false)

            return@runCatching false
        }

        favouritesRepository.addToFavourites(uuid, type.asParameter).getOrThrow()
        onSuccessfullyChangedFavoriteState(uuid, type, setIsFavourited = true)

        return@runCatching true
    }

    private suspend fun onSuccessfullyChangedFavoriteState(uuid: String, type: ProductType, setIsFavourited: Boolean) {
        // Only channels have a mirrored flag; for other product types a change touches just the
        // favourites repository.
        if (type == ProductType.CHANNEL) {
            channelsRepository.updateChannelFavouriteState(uuid, setIsFavourited)
        }
    }

    override suspend fun addToFavourites(uuid: String, type: ProductType) = favouritesRepository.addToFavourites(uuid, type.asParameter).apply {
        if (isSuccess) {
            onSuccessfullyChangedFavoriteState(uuid, type, setIsFavourited = true)
        }
    }

    override suspend fun removeFromFavourites(uuid: String) = favouritesRepository.removeFromFavourites(uuid).apply {
        if (isSuccess) {
            // No type is passed here, so the channel flag is cleared for every successfully
            // removed uuid, whatever product it names.
            channelsRepository.updateChannelFavouriteState(uuid, false)
        }
    }

    override suspend fun isFavourite(uuid: String): Result<Boolean> {
        return favouritesRepository.isFavourite(uuid)
    }

    override suspend fun listFavouriteChannels(): Result<List<Channel>> {
        return favouritesRepository.listFavourites()
            .mapCatching {
                val channels = it
                    .mapNotNull { channelsRepository.getChannel(it).getOrNull() }

                val filtered = filterFactory.byAvailability()
                    .filter(channels)

                // Only channels with isAdult exactly true are removed, so a null flag is kept; the
                // result is ordered by ascending rank.
                filterAdultTypeChannels(filtered)
                    .sortedBy { it.rank }
            }
            .onFailure { return Result.failure(it) }
    }

    override suspend fun listFavouriteMovies(): Result<List<Vod>> {
        return getFavourites()
            .mapCatching { it.filterAndMapToVodByType(ProductType.VOD, getAvailableProductUuidsOrDefault()) }
            .onFailure { return Result.failure(it) }
    }

    override suspend fun listFavouriteSeries(): Result<List<Vod>> {
        return getFavourites()
            .mapCatching { products ->
                // Series products are translated before being mapped; movies are not.
                products.map { it.afterTranslated() }.filterAndMapToVodByType(ProductType.SERIES, getAvailableProductUuidsOrDefault())
            }
            .onFailure { return Result.failure(it) }
    }

    /**
     * Products of other types are discarded before mapping, so the same product list serves both
     * movies and series.
     */
    private fun List<Product>.filterAndMapToVodByType(type: ProductType, availableUuids: Set<String>) = this
        .filter { it.type == type }
        .map { it.toVod().applyAvailability(availableUuids) }

    override suspend fun getFavourites(): Result<List<Product>> = apiClientService.getFavouriteProducts()

    /**
     * Only the favourites repository is cleared; favourite flags already written to the channel
     * repository are not reset here.
     */
    override fun clear() {
        favouritesRepository.clear()
    }

    /**
     * A failed availability lookup does not fail the listing; the default empty set is passed on
     * to applyAvailability instead.
     */
    private suspend fun getAvailableProductUuidsOrDefault(default: Set<String> = emptySet()): Set<String> {
        return availableProductService.getAvailableProductUuids()
            .getOrDefault(default)
    }

    private fun filterAdultTypeChannels(channels: List<Channel>): List<Channel> {
        return channels
            .filter { it.isAdult != true }
    }
}
