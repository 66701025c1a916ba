package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.cache.ProgrammeCacheImpl
import co.dalmelor.ott.util.date.TimeProvider
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

@Suppress("RemoveExplicitTypeArguments")
internal object ProgrammeCacheFactory: (NoArgBindingDI<*>) -> ProgrammeCacheImpl {
    override fun invoke(noArgDI: NoArgBindingDI<*>): ProgrammeCacheImpl = noArgDI.run {
        // Time comes from the graph's TimeProvider, so an overriding module can replace it;
        // the cache holds at most 5 segments.
        ProgrammeCacheImpl(
            maxCacheSize = DIConstants.MAX_PROGRAMMES_CACHE_SIZE,
            timeProvider = instance<TimeProvider>()
        )
    }

}
