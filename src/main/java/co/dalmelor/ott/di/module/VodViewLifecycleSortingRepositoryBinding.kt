/*
 * Supplies the VOD view lifecycle sorting repository with no dependencies; under the module's
 * singleton binding this body runs once.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.sorting.VodViewLifecycleSortingRepository
import org.kodein.di.bindings.NoArgBindingDI

internal val VodViewLifecycleSortingRepositoryBinding: (NoArgBindingDI<out Any>.() -> VodViewLifecycleSortingRepository) =
    {
        VodViewLifecycleSortingRepository()
    }
