/*
 * Supplies the DI graph with a new EpgCacheImpl, built with no arguments and no container lookups.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.caches.EpgCacheImpl
import org.kodein.di.bindings.NoArgBindingDI

@Suppress("RemoveExplicitTypeArguments")
internal object EpgCacheFactory: (NoArgBindingDI<*>) -> EpgCacheImpl {
    override fun invoke(noArgDI: NoArgBindingDI<*>): EpgCacheImpl = noArgDI.run {
        EpgCacheImpl()
    }

}
