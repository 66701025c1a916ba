/*
 * Supplies the VOD sorting repository, built with an empty constructor and no container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.sorting.VodSortingRepository
import org.kodein.di.bindings.NoArgBindingDI

internal val VodSortingRepositoryBinding: (NoArgBindingDI<out Any>.() -> VodSortingRepository) = {
    VodSortingRepository()
}
