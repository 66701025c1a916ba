/*
 * Narrows a product list by whether each product's uuid is among the stored favourites. A flag
 * chooses whether favourites or non-favourites are kept. The full list and the set of matching
 * uuids are then handed to applyFavourite, whose result is returned.
 */
package co.dalmelor.ott.service.epg.model.channel.filter

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.service.api.model.availability.CanBeFavourited
import co.dalmelor.ott.util.extension.applyFavourite

class FilterByFavourited<Type : CanBeFavourited>(
    private val returnFavourite: Boolean,
    private val favouritesRepository: FavouritesRepository
) : Filter<Type> {

    override suspend fun filter(products: List<Type>): List<Type> {
        // A failed repository result counts as no favourites. With an empty set and
        // returnFavourite false, every product matches; with true, none do.
        val favouriteUuids = getFavouriteUuids()

        val matchingUuids = products
            .filterProductsByFavouriteState(favouriteUuids)
            .map { product -> product.uuid }
            .toSet()

        return products.applyFavourite(matchingUuids)
    }

    private suspend fun getFavouriteUuids(): Set<String> {
        return favouritesRepository
            .listFavourites()
            .getOrNull()
            ?.toSet()
            .orEmpty()
    }

    private fun List<Type>.filterProductsByFavouriteState(favouriteUuids: Set<String>): List<Type> {
        return filter { product ->
            product.uuid
                .isUuidIncludedInList(favouriteUuids) == returnFavourite
        }
    }

    private fun String.isUuidIncludedInList(uuids: Set<String>): Boolean = uuids.contains(this)
}
