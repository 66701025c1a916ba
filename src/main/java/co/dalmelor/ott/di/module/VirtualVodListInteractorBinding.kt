/*
 * Builds the virtual VOD list interactor by resolving five services from the Kodein container: the
 * API client, favourites, available products, promotions and the system service.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.vodList.VirtualVodListInteractorImpl
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.promotion.PromotionService

import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/** Singleton factory resolving the virtual VOD list interactor's dependencies from the DI container. */
internal object VirtualVodListInteractorBinding : (NoArgBindingDI<Any>) -> VirtualVodListInteractorImpl {
    /**
     * Each lookup is by type alone, with no tag, so one binding per type is expected, and named
     * arguments keep each resolved service matched to its parameter.
     */
    override fun invoke(binding: NoArgBindingDI<Any>): VirtualVodListInteractorImpl = VirtualVodListInteractorImpl(
        apiClientService = binding.instance<ApiClientService>(),
        favouritesService = binding.instance<FavouritesService>(),
        availableProductService = binding.instance<AvailableProductService>(),
        promotionService = binding.instance<PromotionService>(),
        systemService = binding.instance<SystemService>()
    )
}
