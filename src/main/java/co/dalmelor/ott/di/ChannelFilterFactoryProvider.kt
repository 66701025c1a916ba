/*
 * Builds a ChannelFilterFactoryImpl for the DI graph. Its four collaborators (available products,
 * the hide-unavailable flag, the account service and favourites) come from the same container,
 * looked up by type.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactoryImpl
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.service.account.AccountService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ChannelFilterFactoryProvider : (NoArgBindingDI<*>) -> ChannelFilterFactoryImpl {
    /**
     * Inside run, each instance call resolves from the container that invokes this function, so a
     * missing binding fails here, when the factory is created.
     */
    override fun invoke(noArgBindingDI: NoArgBindingDI<*>): ChannelFilterFactoryImpl =
        noArgBindingDI.run {
            ChannelFilterFactoryImpl(
                availableProductService = instance<AvailableProductService>(),
                hideUnavailableFlagRepository = instance<HideUnavailableFlagRepository>(),
                accountService = instance<AccountService>(),
                favouritesRepository = instance<FavouritesRepository>()
            )
        }
}
