/*
 * Creates a FavouritesServiceImpl inside a Kodein binding from the container's API client,
 * favourites and channel repositories, filter factory and product service.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.favourite.FavouritesServiceImpl

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object FavouritesServiceFactory : (NoArgBindingDI<*>) -> FavouritesServiceImpl {
    override fun invoke(di: NoArgBindingDI<*>): FavouritesServiceImpl {
        // Each instance call resolves immediately and throws if its type is unbound. The argument
        // order has to match the constructor's parameter order.
        return FavouritesServiceImpl(
            di.instance<ApiClientService>(),
            di.instance<FavouritesRepository>(),
            di.instance<ChannelRepository>(),
            di.instance<ChannelFilterFactory>(),
            di.instance<AvailableProductService>()
        )
    }
}
