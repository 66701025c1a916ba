/*
 * Supplies the shared filter builders. Each call makes a new filter and passes along only the
 * dependencies that filter needs, while the genre and adulthood filters need none. Subclasses fix
 * the item type.
 */
package co.dalmelor.ott.repository.channel.model.factory

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.repository.channel.model.FilterByAvailability
import co.dalmelor.ott.repository.channel.model.adulthood.FilterByAdulthood
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.availability.CanBeFiltered
import co.dalmelor.ott.service.epg.model.channel.filter.FilterByFavourited
import co.dalmelor.ott.service.epg.model.channel.filter.FilterByGenre

/**
 * CanBeFiltered must be a subtype of both CanBeAvailable and CanBeAdultRestricted, because Type is
 * passed to FilterByAvailability and FilterByAdulthood.
 */
open class FilterFactoryImpl<Type : CanBeFiltered>(
    private val availableProductService: AvailableProductService,
    private val hideUnavailableFlagRepository: HideUnavailableFlagRepository,
    private val accountService: AccountService,
    private val favouritesRepository: FavouritesRepository
) : FilterFactory<Type> {

    override fun byGenre(genre: Genre): Filter<Type> =
        FilterByGenre(genre)

    /**
     * The flag goes straight to FilterByFavourited along with the favourites repository, and that
     * class decides which side of the split is kept.
     */
    override fun byFavourite(returnFavourite: Boolean): Filter<Type> =
        FilterByFavourited(
            returnFavourite,
            favouritesRepository
        )

    override fun byAvailability(): Filter<Type> =
        FilterByAvailability(
            availableProductService = availableProductService,
            hideUnavailableFlagRepository = hideUnavailableFlagRepository,
            accountService = accountService
        )

    override fun byAdulthood(): Filter<Type> =
        FilterByAdulthood()
}
