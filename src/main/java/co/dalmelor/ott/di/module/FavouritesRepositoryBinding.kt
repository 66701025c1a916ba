/*
 * Creates the favourites repository from the container's API client and its tagged cache.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.favourite.FavouritesRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object FavouritesRepositoryBinding :
    (NoArgBindingDI<out Any>) -> FavouritesRepositoryImpl {

    override fun invoke(binding: NoArgBindingDI<out Any>): FavouritesRepositoryImpl {
        // Resolution fails here if no cache is bound under that tag.
        return FavouritesRepositoryImpl(
            apiClientService = binding.directDI.instance(),
            cache = binding.directDI.instance(tag = "FAVOURITES_CACHE")
        )
    }

}
