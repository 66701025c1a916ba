/*
 * Builds the throttled channels provider from collaborators resolved from the container, taking
 * the cache by its tag.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottleImpl
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ChannelsProviderBinding :
    (NoArgBindingDI<out Any>) -> ChannelsProviderWithThrottleImpl {

    override fun invoke(binding: NoArgBindingDI<out Any>): ChannelsProviderWithThrottleImpl {
        // The 5L is positional and must stay first; each instance() call infers its type from the
        // matching constructor parameter.
        return ChannelsProviderWithThrottleImpl(
            5L,
            apiClientService = binding.directDI.instance(),
            cache = binding.directDI.instance(tag = "CHANNELS_CACHE"),
            availableProductService = binding.directDI.instance(),
            favouritesRepository = binding.directDI.instance()
        )
    }

}
