/*
 * Builds a FavouritesInteractorImpl when Kodein invokes this object as a binding factory. All six
 * dependencies are resolved by type alone, with no tags, through the binding's direct DI. Each
 * type therefore needs an untagged binding that this container can reach, or resolution fails when
 * the factory runs.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.favourites.FavouritesInteractorImpl
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.promotion.PromotionService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object FavouritesInteractorBinding : (NoArgBindingDI<*>) -> FavouritesInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): FavouritesInteractorImpl {
        // Arguments are positional and must follow the constructor's parameter order.
        return FavouritesInteractorImpl(
            singleton.directDI.instance<FavouritesService>(),
            singleton.directDI.instance<ChannelRepository>(),
            singleton.directDI.instance<ProgrammeRepository>(),
            singleton.directDI.instance<RestrictAccessContentService>(),
            singleton.directDI.instance<PromotionService>(),
            singleton.directDI.instance<RegisterRefreshInteractor>(),
        )
    }
}
