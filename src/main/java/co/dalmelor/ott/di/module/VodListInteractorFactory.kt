/*
 * Builds a VodListInteractorImpl inside a Kodein binding from seven container dependencies. Two of
 * them are ChannelListenerRepository instances that are looked up by both their type argument and
 * a string tag.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.vodList.VodListInteractorImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import co.dalmelor.ott.service.vod.model.VodGenre
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object VodListInteractorFactory : (NoArgBindingDI<*>) -> VodListInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): VodListInteractorImpl {
        // Arguments are positional, so this order must match the VodListInteractorImpl
        // constructor.
        return VodListInteractorImpl(
            singleton.instance<ApiClientService>(),
            singleton.instance<ChannelListenerRepository<VodSorting>>("VOD_SORTING_REPOSITORY"),
            singleton.instance<ChannelListenerRepository<VodGenre>>("VOD_GENRES_REPOSITORY"),
            singleton.instance<PromotionService>(),
            singleton.instance<FavouritesService>(),
            singleton.instance<AvailableProductService>(),
            singleton.instance<SystemService>()
        )
    }

}
