/*
 * Assembles a VodDetailsInteractorImpl from fourteen dependencies held in the Kodein container,
 * packaged as a creator function for a no-argument binding. Most dependencies resolve by type
 * alone. The two ChannelListenerRepository instances are looked up by string tags, so each needs a
 * binding registered under exactly the matching tag and type argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.recommendations.RecommendationsInteractor
import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractorImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.asset.AssetUrlBuilder
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.vod.VodService
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * As a function object, it can be handed to a binding as its creator without writing the lambda
 * inline.
 */
internal object VodDetailsInteractorBinding : (NoArgBindingDI<*>) -> VodDetailsInteractorImpl {
    override fun invoke(singleton: NoArgBindingDI<*>): VodDetailsInteractorImpl {
        // Arguments are positional, so adding or reordering constructor parameters means editing
        // this list in step. A tag here that differs from the registered one makes that lookup
        // throw at resolution.
        return VodDetailsInteractorImpl(
            singleton.instance<ApiClientService>(),
            singleton.instance<VodService>(),
            singleton.instance<RecommendationsInteractor>(),
            singleton.instance<FavouritesService>(),
            singleton.instance<ChannelListenerRepository<VodDescriptionWithMetadata>>("VOD_DESCRIPTION_WITH_METADATA_REPOSITORY"),
            singleton.instance<ChannelListenerRepository<PlayCommandParameters>>("PLAY_COMMAND_REPOSITORY"),
            singleton.instance<AssetUrlBuilder>(),
            singleton.instance<PromotionService>(),
            singleton.instance<AvailableProductService>(),
            singleton.instance<SessionService>(),
            singleton.instance<PricesService>(),
            singleton.instance<PaymentConfigurationService>(),
            singleton.instance<AvailabilityPeriodService>(),
            singleton.instance<AccountService>()
        )
    }
}
