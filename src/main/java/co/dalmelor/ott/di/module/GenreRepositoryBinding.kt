/*
 * Creates the genre repository from the API client and a tagged cache.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.genre.GenreRepositoryImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object GenreRepositoryBinding : (NoArgBindingDI<out Any>) -> GenreRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<out Any>): GenreRepositoryImpl {
        // The unnamed cache argument is matched by position, so it must stay second.
        return GenreRepositoryImpl(
            apiClientService = binding.directDI.instance(),
            binding.directDI.instance(tag = "GENRES_CACHE")
        )
    }

}
