/*
 * Registers the library's service layer as a Kodein module named "SERVICES" that maps each service
 * interface to the implementation built for it. Most bindings are lazy singletons whose
 * constructor arguments are looked up by type from the same container, so they depend on whatever
 * other modules are imported next to this one. Tags such as "BASE_URL" and "STATE_OBSERVER" select
 * one bound value among several of the same type, but nothing in this module binds them, so the
 * surrounding container has to. The factory bindings need their argument at lookup time; for
 * example, a caller gets a MoreOptionsDownloader from one of the tagged downloader factories and
 * then passes it to the MoreOptionsService factory.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.di.scoped.ContextScope
import co.dalmelor.ott.di.scoped.KodeinContext
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefreshHolder
import co.dalmelor.ott.interactor.shared.contentRefresh.ContentRefresher
import co.dalmelor.ott.repository.apiVersion.SupportedApiVersion
import co.dalmelor.ott.repository.apiVersion.SupportedApiVersionImpl
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.available.RemoteAvailableProductService
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.AccountServiceImpl
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.account.sessionService.SessionServiceImpl
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.account.system.service.SystemServiceImpl
import co.dalmelor.ott.service.agent.AgentService
import co.dalmelor.ott.service.agent.AgentServiceImpl
import co.dalmelor.ott.service.agreement.AgreementService
import co.dalmelor.ott.service.agreement.RemoteVolatileAgreementService
import co.dalmelor.ott.service.api.BearerAuthAuthorizationBuilder
import co.dalmelor.ott.service.api.base.SerializingApiService
import co.dalmelor.ott.service.api.base.SerializingApiServiceImpl
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.client.api.ApiClientServiceImpl
import co.dalmelor.ott.service.api.client.player.PlayerClientService
import co.dalmelor.ott.service.api.client.player.PlayerClientServiceImpl
import co.dalmelor.ott.service.apiVersion.ApiVersionService
import co.dalmelor.ott.service.apiVersion.ApiVersionServiceImpl
import co.dalmelor.ott.service.asset.AssetUrlBuilder
import co.dalmelor.ott.service.asset.AssetUrlBuilderImpl
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodService
import co.dalmelor.ott.service.availabilityPeriod.AvailabilityPeriodServiceImpl
import co.dalmelor.ott.service.bannerUrlParser.BannerUrlParser
import co.dalmelor.ott.service.bannerUrlParser.BannerUrlParserImpl
import co.dalmelor.ott.service.date.TimeUnitTransformer
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBindingParameters
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder
import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilderImpl
import co.dalmelor.ott.service.deeplink.DeeplinkService
import co.dalmelor.ott.service.deeplink.DeeplinkServiceImpl
import co.dalmelor.ott.service.epg.ChannelsRefreshService
import co.dalmelor.ott.service.epg.ChannelsRefreshServiceImpl
import co.dalmelor.ott.service.epg.EpgService
import co.dalmelor.ott.service.epg.EpgServiceImpl
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.externalPayment.ExternalPaymentServiceImpl
import co.dalmelor.ott.service.favourite.FavouritesService
import co.dalmelor.ott.service.favourite.FavouritesServiceImpl
import co.dalmelor.ott.service.inapp.InAppPaymentContext
import co.dalmelor.ott.service.inapp.InAppPaymentContextImpl
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentService
import co.dalmelor.ott.service.inapp.appStore.AppStorePaymentServiceImpl
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentService
import co.dalmelor.ott.service.inapp.googlePlay.GooglePlayPaymentServiceImpl
import co.dalmelor.ott.service.local.SubscriberLocalActiveService
import co.dalmelor.ott.service.local.SubscriberLocalActiveServiceImpl
import co.dalmelor.ott.service.logo.LogoService
import co.dalmelor.ott.service.logo.LogoServiceImpl
import co.dalmelor.ott.service.metadata.MetadataComponentBuilder
import co.dalmelor.ott.service.metadata.MetadataComponentBuilderImpl
import co.dalmelor.ott.service.metadata.MetadataComponentBuilderParameters
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloaderImpl
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsInDetailsDownloader
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsInEpgForChannelDownloader
import co.dalmelor.ott.service.moreOptions.downloader.TvMoreOptionsDownloader
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsProviderService
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsProviderServiceImpl
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsService
import co.dalmelor.ott.service.moreOptions.service.MoreOptionsServiceImpl
import co.dalmelor.ott.service.netflix.ExternalNetflixTokenService
import co.dalmelor.ott.service.netflix.ExternalNetflixTokenServiceImpl
import co.dalmelor.ott.service.notification.NotificationsService
import co.dalmelor.ott.service.notification.NotificationsServiceImpl
import co.dalmelor.ott.service.npvr.NpvrRecordingsService
import co.dalmelor.ott.service.npvr.NpvrRecordingsServiceImpl
import co.dalmelor.ott.service.packets.PacketsService
import co.dalmelor.ott.service.packets.PacketsServiceImpl
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentService
import co.dalmelor.ott.service.parentalControl.RestrictAccessContentServiceImpl
import co.dalmelor.ott.service.payment.PaymentService
import co.dalmelor.ott.service.payment.PaymentServiceImpl
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationService
import co.dalmelor.ott.service.paymentConfiguration.PaymentConfigurationServiceImpl
import co.dalmelor.ott.service.player.PlayerService
import co.dalmelor.ott.service.player.PlayerServiceImpl
import co.dalmelor.ott.service.playlist.PlaylistService
import co.dalmelor.ott.service.playlist.PlaylistServiceImpl
import co.dalmelor.ott.service.prices.PricesService
import co.dalmelor.ott.service.prices.PricesServiceImpl
import co.dalmelor.ott.service.promotion.PromotionService
import co.dalmelor.ott.service.promotion.PromotionServiceImpl
import co.dalmelor.ott.service.refreshService.RefreshService
import co.dalmelor.ott.service.refreshService.RefreshServiceImpl
import co.dalmelor.ott.service.search.SearchService
import co.dalmelor.ott.service.search.SearchServiceImpl
import co.dalmelor.ott.service.section.RemoteSectionsService
import co.dalmelor.ott.service.section.SectionsService
import co.dalmelor.ott.service.section.dynamic.DynamicSectionsSerivceImpl
import co.dalmelor.ott.service.section.dynamic.DynamicSectionsService
import co.dalmelor.ott.service.serialNumber.SerialNumberService
import co.dalmelor.ott.service.serialNumber.SerialNumberServiceImpl
import co.dalmelor.ott.service.sideMenu.SideMenuService
import co.dalmelor.ott.service.sideMenu.SideMenuServiceImpl
import co.dalmelor.ott.service.subscription.SubscriptionService
import co.dalmelor.ott.service.subscription.SubscriptionServiceImpl
import co.dalmelor.ott.service.transaction.data.TransactionDataService
import co.dalmelor.ott.service.transaction.data.TransactionDataServiceImpl
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingService
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingServiceImpl
import co.dalmelor.ott.service.transaction.inApp.android.AndroidTransactionService
import co.dalmelor.ott.service.transaction.inApp.android.AndroidTransactionServiceImpl
import co.dalmelor.ott.service.transaction.inApp.ios.IOSTransactionService
import co.dalmelor.ott.service.transaction.inApp.ios.IOSTransactionServiceImpl
import co.dalmelor.ott.service.transaction.type.invoice.InvoiceTransactionDataServiceImpl
import co.dalmelor.ott.service.transaction.type.invoice.InvoiceTransactionService
import co.dalmelor.ott.service.transaction.type.oneTime.added.OneTimeAddedCardTransactionService
import co.dalmelor.ott.service.transaction.type.oneTime.added.OneTimeAddedCardTransactionServiceImpl
import co.dalmelor.ott.service.tutorialService.TutorialService
import co.dalmelor.ott.service.tutorialService.TutorialServiceImpl
import co.dalmelor.ott.service.vod.VodService
import co.dalmelor.ott.service.vod.VodServiceImpl
import co.dalmelor.ott.util.queue.billing.BillingQueueProxy
import co.dalmelor.ott.util.queue.transaction.TransactionQueue
import co.dalmelor.ott.util.queue.transaction.TransactionQueueProxy
import co.dalmelor.ott.vectra.usecase.player.multiplatformBase.PlaybackDurationBuilderImpl
import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilder
import co.dalmelor.ott.vectra.usecase.player.playCommandParametersBuilder.PlayCommandParametersBuilderImpl

import kotlin.coroutines.CoroutineContext

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.scoped
import org.kodein.di.singleton

/**
 * Binding rules for every service below. A singleton is built on first retrieval and then shared
 * for the life of the container. A provider builds a new instance on every retrieval, so
 * FavouritesService, the transaction data services, the queue proxies and the in-app payment
 * services never share state between callers. A factory builds a new instance per call from the
 * argument given at retrieval, and the argument type must match exactly or the lookup fails. Each
 * implementation gets its dependencies through instance() when it is built, so the order of the
 * lines here does not affect resolution. Kodein rejects a second binding with the same type, tag
 * and argument type when the container is built, so adding a duplicate fails at startup rather
 * than silently replacing the earlier one. TransactionQueue is the one scoped binding: retrieving
 * it needs a KodeinContext, and each context gets its own queue.
 */
val serviceModule = DI.Module(name = "SERVICES") {
    // The positional "BASE_URL" is the tag parameter of instance(), so this resolves the same
    // tagged binding as the named tag = "BASE_URL" on the next line and in AssetUrlBuilder.
    bind<PlayerClientService>() with singleton { PlayerClientServiceImpl(instance(), instance("BASE_URL"), instance(), instance()) }
    // Its six constructor arguments are resolved when SerializingApiService is first retrieved; a
    // missing binding for any of them makes that retrieval throw instead of failing when the
    // container is built.
    bind<SerializingApiService>() with singleton { SerializingApiServiceImpl(instance(), instance(), instance(tag = "BASE_URL"), instance(), instance(), instance()) }
    // ApiClientServiceImpl receives a single dependency resolved by type, so whichever binding
    // matches its parameter type is shared with every other singleton that asks for that type.
    bind<ApiClientService>() with singleton { ApiClientServiceImpl(instance()) }

    // Nine dependencies are resolved once when SessionService is first requested and then held by
    // the singleton, so any provider-bound type among them is fixed to the one instance created at
    // that moment.
    bind<SessionService>() with singleton { SessionServiceImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<AccountService>() with singleton { AccountServiceImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<SearchService>() with singleton { SearchServiceImpl(instance(), instance()) }
    // Each retrieval also repeats its five dependency lookups; the singletons among them stay
    // shared, while any provider-bound ones are rebuilt.
    bind<FavouritesService>() with provider { FavouritesServiceImpl(instance(), instance(), instance(), instance(), instance()) }
    bind<NotificationsService>() with singleton { NotificationsServiceImpl(instance()) }
    // The fifth argument uses the "STATE_OBSERVER" tag, so an untagged binding of the same type
    // cannot satisfy it.
    bind<EpgService>() with singleton { EpgServiceImpl(instance(), instance(), instance(), instance(), instance("STATE_OBSERVER"), instance()) }
    bind<PlayerService>() with singleton { PlayerServiceImpl(instance(), instance(), instance(), instance()) }
    // LibConfig.platform is read once, when this singleton is first built, so changing it
    // afterwards does not reach the existing PlaylistServiceImpl.
    bind<PlaylistService>() with singleton { PlaylistServiceImpl(instance(), LibConfig.platform) }
    bind<AgreementService>() with singleton { RemoteVolatileAgreementService(instance()) }
    bind<SectionsService>() with singleton { RemoteSectionsService(instance(), instance(), instance(), instance(), instance(), instance()) }
    // The refresh interval comes from a compile-time constant rather than from the container, so
    // it cannot be overridden through DI.
    bind<ContentRefreshHolder>() with singleton { ContentRefreshHolder(DIConstants.REFRESH_CONTENT_IN_MINUTES) }
    // ContentRefresher gets its one dependency through instance(), so it shares whatever singleton
    // matches that type.
    bind<ContentRefresher>() with singleton { ContentRefresher(instance()) }
    bind<ApiVersionService>() with singleton { ApiVersionServiceImpl(instance(), instance()) }
    // The supported major and minor API versions are fixed here from DIConstants, and every
    // consumer of SupportedApiVersion reads the same pair.
    bind<SupportedApiVersion>() with singleton { SupportedApiVersionImpl(DIConstants.SUPPORTED_API_VERSION_MAJOR, DIConstants.SUPPORTED_API_VERSION_MINOR) }
    bind<DynamicSectionsService>() with singleton { DynamicSectionsSerivceImpl(instance()) }
    // BearerAuthAuthorizationBuilder is used as a value without a constructor call, so it is an
    // object declaration, and every retrieval returns that one object.
    bind<BearerAuthAuthorizationBuilder>() with singleton { BearerAuthAuthorizationBuilder }
    bind<VodService>() with singleton { VodServiceImpl(instance(), instance()) }
    // The builder is made entirely from the argument, with no container lookups, so two retrievals
    // with different parameters get independent builders, and a retrieval without a
    // MetadataComponentBuilderParameters argument does not match this binding.
    bind<MetadataComponentBuilder>() with factory { parameters: MetadataComponentBuilderParameters ->
        MetadataComponentBuilderImpl(parameters.metadata, parameters.vodDurationBuilder)
    }
    // The untagged VodDurationBuilder exists only as a factory keyed on
    // VodDurationBindingParameters: a lookup must pass that argument, and a plain untagged lookup
    // without one matches nothing, because the other VodDurationBuilder binding carries a tag.
    bind<VodDurationBuilder>() with factory { args: VodDurationBindingParameters -> VodDurationBuilderImpl(args.hoursUnit, args.minutesUnit, instance()) }
    // The tag keeps this argument-free singleton apart from the factory above, so the same
    // interface resolves to PlaybackDurationBuilderImpl only when "PLAYBACK_DURATION_BUILDER" is
    // asked for.
    bind<VodDurationBuilder>(tag = "PLAYBACK_DURATION_BUILDER") with singleton {
        PlaybackDurationBuilderImpl()
    }
    // The four MoreOptionsDownloader bindings share the type and the CoroutineContext argument and
    // differ only by tag, so the tag alone picks the implementation; each call builds a new
    // downloader bound to the context passed in.
    bind<MoreOptionsDownloader>(tag = "MORE_OPTIONS_DOWNLOADER") with factory {
        moreOptionsCoroutineScope: CoroutineContext -> MoreOptionsDownloaderImpl(moreOptionsCoroutineScope, instance())
    }
    // The "TV_MORE_OPTIONS_DOWNLOADER" tag yields TvMoreOptionsDownloader with the caller's
    // CoroutineContext plus one container dependency.
    bind<MoreOptionsDownloader>(tag = "TV_MORE_OPTIONS_DOWNLOADER") with factory {
        moreOptionsCoroutineScope: CoroutineContext -> TvMoreOptionsDownloader(moreOptionsCoroutineScope, instance())
    }
    // The "MORE_OPTIONS_IN_DETAILS_DOWNLOADER" tag yields MoreOptionsInDetailsDownloader, built
    // the same way as the other downloaders.
    bind<MoreOptionsDownloader>(tag = "MORE_OPTIONS_IN_DETAILS_DOWNLOADER") with factory {
        moreOptionsCoroutineScope: CoroutineContext ->
        MoreOptionsInDetailsDownloader(moreOptionsCoroutineScope, instance())
    }
    // The "MORE_OPTIONS_IN_EPG_FOR_CHANNEL_DOWNLOADER" tag yields
    // MoreOptionsInEpgForChannelDownloader, again a new instance per call.
    bind<MoreOptionsDownloader>(tag = "MORE_OPTIONS_IN_EPG_FOR_CHANNEL_DOWNLOADER") with factory {
        moreOptionsCoroutineScope: CoroutineContext ->
        MoreOptionsInEpgForChannelDownloader(moreOptionsCoroutineScope, instance())
    }
    // The argument type is the interface MoreOptionsDownloader, so a downloader from any of the
    // four tagged factories can be passed in, and the service's behaviour follows the downloader
    // it was given.
    bind<MoreOptionsService>() with factory { moreOptionsDownloader: MoreOptionsDownloader ->
        MoreOptionsServiceImpl(moreOptionsDownloader, instance())
    }

    // Takes no dependencies; whatever binding needs a TimeUnitTransformer by type, such as
    // VodDurationBuilderImpl's third argument if that is its type, shares this one instance.
    bind<TimeUnitTransformer>() with singleton { TimeUnitTransformer() }
    // Its three dependencies are resolved on first use and kept for the singleton's lifetime.
    bind<PlayCommandParametersBuilder>() with singleton { PlayCommandParametersBuilderImpl(instance(), instance(), instance()) }

    bind<PaymentService>() with singleton { PaymentServiceImpl(instance()) }
    bind<AvailableProductService>() with singleton { RemoteAvailableProductService(instance(), instance(), instance()) }
    // Seven dependencies are resolved together on first retrieval, so this is one of the points
    // where a missing binding in another module surfaces.
    bind<MoreOptionsProviderService>() with singleton { MoreOptionsProviderServiceImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
    bind<SubscriberLocalActiveService>() with singleton { SubscriberLocalActiveServiceImpl(instance(), instance()) }

    // Asset URLs are built from the same "BASE_URL" binding that the API client services use.
    bind<AssetUrlBuilder>() with singleton { AssetUrlBuilderImpl(instance(tag = "BASE_URL")) }
    bind<BannerUrlParser>() with singleton { BannerUrlParserImpl() }
    bind<NpvrRecordingsService>() with singleton { NpvrRecordingsServiceImpl(instance()) }

    bind<PromotionService>() with singleton { PromotionServiceImpl(instance(), instance()) }
    bind<RestrictAccessContentService>() with singleton { RestrictAccessContentServiceImpl(instance(), instance()) }
    // SerialNumberServiceImpl is handed the container itself instead of resolved instances, so
    // what it looks up, and when, is decided inside that class, and a missing binding shows up
    // only at that later lookup.
    bind<SerialNumberService>() with singleton { SerialNumberServiceImpl(di) }
    bind<SystemService>() with singleton { SystemServiceImpl(instance()) }
    bind<TutorialService>() with singleton { TutorialServiceImpl(instance()) }
    // Built with no arguments, so it does not depend on any other binding.
    bind<RefreshService>() with singleton { RefreshServiceImpl() }
    bind<LogoService>() with singleton { LogoServiceImpl(instance()) }
    // Also built with no arguments.
    bind<DeeplinkService>() with singleton { DeeplinkServiceImpl() }
    bind<SideMenuService>() with singleton { SideMenuServiceImpl(instance(), instance()) }

    // ChannelsRefreshServiceImpl gets its three dependencies once, when it is first built.
    bind<ChannelsRefreshService>() with singleton { ChannelsRefreshServiceImpl(instance(), instance(), instance()) }
    bind<ExternalNetflixTokenService>() with singleton { ExternalNetflixTokenServiceImpl(instance(), instance()) }
    bind<AgentService>() with singleton { AgentServiceImpl(instance()) }
    bind<ExternalPaymentService>() with singleton { ExternalPaymentServiceImpl(instance(), instance()) }
    bind<PricesService>() with singleton { PricesServiceImpl(instance(), instance()) }
    bind<AvailabilityPeriodService>() with singleton { AvailabilityPeriodServiceImpl(instance()) }
    bind<PaymentConfigurationService>() with singleton { PaymentConfigurationServiceImpl(instance(), instance()) }

    bind<PacketsService>() with singleton { PacketsServiceImpl(instance(), instance()) }
    bind<SubscriptionService>() with singleton { SubscriptionServiceImpl(instance()) }
    // The InvoiceTransactionService interface is served by InvoiceTransactionDataServiceImpl; as a
    // provider, each retrieval gets its own instance.
    bind<InvoiceTransactionService>() with provider { InvoiceTransactionDataServiceImpl(instance()) }
    // Built fresh on each retrieval like the invoice service, with one container dependency.
    bind<OneTimeAddedCardTransactionService>() with provider { OneTimeAddedCardTransactionServiceImpl(instance()) }

    // One queue per KodeinContext
    bind<TransactionQueue>() with scoped<KodeinContext>(ContextScope).singleton { TransactionQueue() }
    // Unlike the context-scoped TransactionQueue above, the proxy has no scope and no arguments,
    // so every retrieval is a separate TransactionQueueProxy.
    bind<TransactionQueueProxy>() with provider { TransactionQueueProxy() }

    // As a singleton, any provider-bound dependency it takes through instance() is created once
    // when it is built and then held for its lifetime, so the per-retrieval freshness of providers
    // does not reach callers that go through this service.
    bind<IOSTransactionService>() with singleton { IOSTransactionServiceImpl(instance(), instance()) }
    bind<TransactionDataService>() with provider { TransactionDataServiceImpl() }
    // A new BillingQueueProxy on every retrieval, built with no arguments.
    bind<BillingQueueProxy>() with provider { BillingQueueProxy() }
    // The same rule as for the iOS service applies: provider-bound dependencies are created once
    // and then kept.
    bind<AndroidTransactionService>() with singleton { AndroidTransactionServiceImpl(instance(), instance()) }
    // Each retrieval builds a new GooglePlayPaymentServiceImpl and resolves its one dependency
    // again.
    bind<GooglePlayPaymentService>() with provider { GooglePlayPaymentServiceImpl(instance()) }
    // Each retrieval builds a new AppStorePaymentServiceImpl and resolves its one dependency
    // again.
    bind<AppStorePaymentService>() with provider { AppStorePaymentServiceImpl(instance()) }
    // A new InAppPaymentContextImpl is built with no arguments on each retrieval, so contexts held
    // by different callers are separate objects.
    bind<InAppPaymentContext>() with provider { InAppPaymentContextImpl() }
    // Resolved once on first retrieval; its two dependencies are then fixed for the container's
    // lifetime.
    bind<TransactionFinishingService>() with singleton { TransactionFinishingServiceImpl(instance(), instance()) }
}
