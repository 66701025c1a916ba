/*
 * Provides the VOD view lifecycle genres repository, created directly; the module's singleton
 * wrapper runs this lambda once.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.vodSorting.genre.VodViewLifecycleGenresRepository
import org.kodein.di.bindings.NoArgBindingDI

internal val VodViewLifecycleGenresRepositoryBinding: (NoArgBindingDI<out Any>.() -> VodViewLifecycleGenresRepository) =
    {
        VodViewLifecycleGenresRepository()
    }
