/*
 * Builds a ChannelRepositoryImpl by resolving its five collaborators from the Kodein container at
 * invoke time and passing them positionally to the constructor.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.repository.channel.repository.ChannelRepositoryImpl
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottle
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

private object ChannelRepositoryImplBinding : (NoArgBindingDI<Any>) -> ChannelRepositoryImpl {
    override fun invoke(binding: NoArgBindingDI<Any>): ChannelRepositoryImpl = with(binding) {
        // Arguments are positional, so their order must match the constructor's parameter order.
        ChannelRepositoryImpl(
            instance<ApiClientService>(),
            instance<AvailableProductService>(),
            instance("CHANNELS_CACHE"),
            instance<ChannelFilterFactory>(),
            instance<ChannelsProviderWithThrottle>()
        )
    }
}
