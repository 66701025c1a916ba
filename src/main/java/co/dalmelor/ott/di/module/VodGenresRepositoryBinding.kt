/*
 * Provides the VOD genres repository, constructed plainly without resolving anything from the
 * container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.genre.VodGenresRepository
import org.kodein.di.bindings.NoArgBindingDI

internal val VodGenresRepositoryBinding: (NoArgBindingDI<out Any>.() -> VodGenresRepository) = {
    VodGenresRepository()
}
