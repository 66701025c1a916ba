/*
 * Wires the "UTILS" Kodein module, binding utility, session, VOD-list, billing, analytics and
 * remote-config types to the objects that implement them. Each binding picks a lifetime. A
 * provider block runs on every retrieval, a singleton block runs once per container on first
 * request, a scoped(ContextScope) singleton keeps one instance per scope context, and a factory
 * block takes a caller argument and builds a new object per call. Arguments written as instance()
 * are resolved from the same container by type, tag and argument type, so each such dependency
 * must be bound somewhere in that container. Tags separate several bindings of one type, such as
 * the three string validators.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.LibConfig
import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.di.scoped.ContextScope
import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilder
import co.dalmelor.ott.interactor.channel.helper.ChannelSectionBuilderImpl
import co.dalmelor.ott.repository.channel.repository.creator.ChannelRepositoryCreator
import co.dalmelor.ott.repository.channel.repository.creator.ChannelRepositoryCreatorImpl
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilder
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentKeyBuilderImpl
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilder
import co.dalmelor.ott.repository.programme.cache.key.builder.ProgrammeSegmentTimeRangeBuilderImpl
import co.dalmelor.ott.repository.programme.repository.util.EmptyProgrammeCreator
import co.dalmelor.ott.repository.programme.repository.util.EmptyProgrammeCreatorImpl
import co.dalmelor.ott.repository.programme.repository.util.ProgrammesWrapper
import co.dalmelor.ott.repository.programme.repository.util.ProgrammesWrapperImpl
import co.dalmelor.ott.service.account.account.model.LoginParamsBuilder
import co.dalmelor.ott.service.account.account.model.RegisterParamsBuilder
import co.dalmelor.ott.service.account.sessionService.AccountSystemSaver
import co.dalmelor.ott.service.account.sessionService.AccountSystemSaverImpl
import co.dalmelor.ott.service.account.sessionService.AuthenticationSaver
import co.dalmelor.ott.service.account.sessionService.AuthenticationSaverImpl
import co.dalmelor.ott.service.account.system.SystemSaver
import co.dalmelor.ott.service.account.system.SystemSaverImpl
import co.dalmelor.ott.service.api.JsonParser
import co.dalmelor.ott.service.api.error.ApiErrorBuilder
import co.dalmelor.ott.service.api.error.OttApiErrorBuilder
import co.dalmelor.ott.service.api.network.cookie.PersistentCookiesStorage
import co.dalmelor.ott.service.api.network.provider.HttpClientErrorStringKeyProvider
import co.dalmelor.ott.service.api.network.provider.HttpClientProvider
import co.dalmelor.ott.service.api.network.provider.HttpClientProviderImpl
import co.dalmelor.ott.service.parentalControl.ParentalControlSaver
import co.dalmelor.ott.service.parentalControl.ParentalControlSaverImpl
import co.dalmelor.ott.service.parentalControl.adult.AdultContentSaver
import co.dalmelor.ott.service.parentalControl.adult.AdultContentSaverImpl
import co.dalmelor.ott.service.player.config.PlayerConfigSaver
import co.dalmelor.ott.service.player.config.PlayerConfigSaverImpl
import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilder
import co.dalmelor.ott.service.transaction.data.builder.TransactionDataBuilderImpl
import co.dalmelor.ott.service.transaction.data.director.invoice.InvoiceTransactionDataDirector
import co.dalmelor.ott.service.transaction.data.director.invoice.InvoiceTransactionDataDirectorImpl
import co.dalmelor.ott.service.transaction.data.director.oneTime.added.OneTimeAddedCardTransactionDataDirector
import co.dalmelor.ott.service.transaction.data.director.oneTime.added.OneTimeAddedCardTransactionDataDirectorImpl
import co.dalmelor.ott.util.analytics.event.EventLogger
import co.dalmelor.ott.util.analytics.event.helper.EventLoggerHelper
import co.dalmelor.ott.util.analytics.event.helper.EventLoggerHelperImpl
import co.dalmelor.ott.util.analytics.factory.Analytics
import co.dalmelor.ott.util.analytics.factory.AnalyticsFactory
import co.dalmelor.ott.util.analytics.factory.firebase.FirebaseAnalyticsFactory
import co.dalmelor.ott.util.analytics.user.UserAnalyticsService
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.date.range.TimeRangeBuilder
import co.dalmelor.ott.util.preferences.Preferences
import co.dalmelor.ott.util.queue.billing.BillingQueue
import co.dalmelor.ott.util.remote.url.HttpsUrlFormatter
import co.dalmelor.ott.util.remote.url.UrlFormatter
import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfig
import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfigFactory
import co.dalmelor.ott.util.remoteConfig.factory.firebase.FirebaseRemoteConfigFactory
import co.dalmelor.ott.util.remoteConfig.provider.RemoteConfigProvider
import co.dalmelor.ott.util.validator.Validator
import co.dalmelor.ott.util.validator.email.EmailValidator
import co.dalmelor.ott.util.validator.password.PasswordValidator
import co.dalmelor.ott.util.validator.uuid.UuidValidator
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimer
import co.dalmelor.ott.vectra.tvusecase.nextMaterial.countdown.CountdownTimerImpl
import co.dalmelor.ott.vectra.usecase.player.PlayerControlsVisibilityModifier
import co.dalmelor.ott.vectra.usecase.player.PlayerControlsVisibilityModifierImpl
import co.dalmelor.ott.vectra.usecase.player.controlsTimer.PlayerControlsTimer
import co.dalmelor.ott.vectra.usecase.player.controlsTimer.PlayerControlsTimerImpl
import co.dalmelor.ott.vectra.usecase.player.videoSession.RemoteVideoSessionHandler
import co.dalmelor.ott.vectra.usecase.player.videoSession.VideoSessionHandler
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionsModel
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.SectionsModelImpl
import co.dalmelor.ott.vectra.usecase.util.payment.PaymentButtonsTitleBuilder
import co.dalmelor.ott.vectra.usecase.util.payment.PaymentButtonsTitleBuilderImpl
import co.dalmelor.ott.vectra.usecase.util.subscription.SubscriptionTileBuilderHelper
import co.dalmelor.ott.vectra.usecase.util.subscription.SubscriptionTileBuilderHelperImpl
import co.dalmelor.ott.vectra.usecase.vodList.downloader.items.VodListItemsDownloader
import co.dalmelor.ott.vectra.usecase.vodList.downloader.items.VodListItemsDownloaderImpl
import co.dalmelor.ott.vectra.usecase.vodList.downloader.section.VodListSectionDownloader
import co.dalmelor.ott.vectra.usecase.vodList.downloader.section.VodListSectionDownloaderImpl
import co.dalmelor.ott.vectra.usecase.vodList.list.builder.genre.GenreBuilder
import co.dalmelor.ott.vectra.usecase.vodList.list.builder.genre.GenreBuilderImpl
import co.dalmelor.ott.vectra.usecase.vodList.list.builder.order.OrderBuilder
import co.dalmelor.ott.vectra.usecase.vodList.list.builder.order.OrderBuilderImpl
import co.dalmelor.ott.vectra.usecase.vodList.list.holder.VodItemsHolder
import co.dalmelor.ott.vectra.usecase.vodList.list.holder.VodItemsHolderImpl
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.di.VodListProviderParameters
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.items.VodListItemsProvider
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.items.VodListItemsProviderImpl
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.section.VodListSectionProvider
import co.dalmelor.ott.vectra.usecase.vodList.list.provider.section.VodListSectionProviderImpl
import co.dalmelor.ott.vectra.usecase.vodList.updater.VodListUpdater
import co.dalmelor.ott.vectra.usecase.vodList.updater.di.VodListUpdaterParameters
import co.dalmelor.ott.vectra.usecase.vodList.updater.genre.VodGenreUpdater
import co.dalmelor.ott.vectra.usecase.vodList.updater.order.VodOrderUpdater

import io.ktor.client.plugins.cookies.CookiesStorage

import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import kotlinx.coroutines.CoroutineScope

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.scoped
import org.kodein.di.singleton

/**
 * internal keeps this value inside its compilation module; none of these bindings exist until a DI
 * container imports it.
 */
internal val utilModule = DI.Module(name = "UTILS") {
    // A new handler is built on every retrieval; both constructor arguments are looked up by type,
    // so a binding for each must exist in the container.
    bind<VideoSessionHandler>() with provider {
        RemoteVideoSessionHandler(instance(), instance())
    }
    // Each request yields a fresh builder, so no builder object is shared between callers.
    bind<ChannelSectionBuilder>() with provider {
        ChannelSectionBuilderImpl()
    }

    // One parser is created on first request and then shared by every consumer of this container.
    bind<JsonParser>() with singleton {
        JsonParser()
    }
    // As a singleton, this storage is the one every consumer of CookiesStorage receives. Its
    // second argument comes from the binding tagged "BASE_URL", and resolution fails if no binding
    // carries that tag.
    bind<CookiesStorage>() with singleton {
        PersistentCookiesStorage(instance(), instance(tag = "BASE_URL"))
    }
    bind<HttpClientProvider>() with singleton {
        // One client provider for the container, built on the shared cookie storage and agent
        // service.
        HttpClientProviderImpl(instance(), instance())
    }

    // Two Preferences bindings can coexist because their keys differ by argument type. instance()
    // with no argument reaches this shared singleton.
    bind<Preferences>() with singleton {
        Preferences()
    }
    // A lookup that passes a String reaches this factory instead, and it builds a new Preferences
    // for that user id on every call. Nothing caches the result, so two calls with the same id
    // give two separate objects.
    bind<Preferences>() with factory { userId: String ->
        Preferences(userId)
    }

    // Each caller gets a new builder object rather than a shared one.
    bind<LoginParamsBuilder>() with provider {
        LoginParamsBuilder()
    }

    // SESSION
    bind<AuthenticationSaver>() with singleton {
        AuthenticationSaverImpl(instance())
    }
    // ParentalControlSaver, AdultContentSaver, PlayerConfigSaver, SystemSaver and
    // AccountSystemSaver all receive preferences = instance(). That lookup has no argument, so
    // each of them gets the shared Preferences singleton, never a per-user instance from the
    // factory.
    bind<ParentalControlSaver>() with singleton {
        ParentalControlSaverImpl(preferences = instance())
    }
    bind<AdultContentSaver>() with singleton {
        AdultContentSaverImpl(preferences = instance())
    }
    bind<PlayerConfigSaver>() with singleton {
        PlayerConfigSaverImpl(preferences = instance())
    }

    // UTIL
    bind<TimeRangeBuilder>() with singleton {
        TimeRangeBuilder()
    }
    // TimeProvider and AtendeDateFormatter are referenced as existing values, not constructed, so
    // the singleton wrapper just hands out that same value to every caller.
    bind<TimeProvider>() with singleton {
        TimeProvider
    }
    bind<AtendeDateFormatter>() with singleton {
        AtendeDateFormatter
    }

    bind<ProgrammeSegmentKeyBuilder>() with singleton {
        ProgrammeSegmentKeyBuilderImpl()
    }
    // The single dependency is resolved by type on first request. Because this is a singleton,
    // that dependency stays captured for the container's lifetime.
    bind<ProgrammeSegmentTimeRangeBuilder>() with singleton {
        ProgrammeSegmentTimeRangeBuilderImpl(instance())
    }

    bind<ApiErrorBuilder>() with singleton {
        OttApiErrorBuilder()
    }
    bind<UrlFormatter>() with singleton {
        // HttpsUrlFormatter is an existing value, not a constructor call, so every UrlFormatter
        // lookup returns it.
        HttpsUrlFormatter
    }
    bind<PlayerControlsTimer>() with singleton {
        // The timeout comes from DIConstants rather than from the container. As a singleton, the
        // timer and that timeout are shared by every consumer.
        PlayerControlsTimerImpl(instance(), DIConstants.PLAYER_CONTROLS_TIMEOUT_IN_SECONDS)
    }

    bind<PlayerControlsVisibilityModifier>() with singleton {
        PlayerControlsVisibilityModifierImpl(instance())
    }

    // SECTION MODEL
    bind<SectionsModel>() with provider {
        // A provider, so each consumer receives its own model instance.
        SectionsModelImpl()
    }

    // VOD LISTS LIST HOLDER
    bind<VodItemsHolder>(tag = "VOD_LIST_SECTION_ITEMS_LIST_HOLDER") with factory { onItemTap: OnVodTapAction ->
        VodItemsHolderImpl(onItemTap)
    }
    // This uses the same implementation as the binding above but sits under a different tag. A
    // caller picks one by tag and passes the tap action, and each call creates a new holder
    // wrapping that action.
    bind<VodItemsHolder>(tag = "VOD_LIST_ITEMS_LIST_HOLDER") with factory { onItemTap: OnVodTapAction ->
        VodItemsHolderImpl(onItemTap)
    }

    // VOD LISTS SECTION DOWNLOADER
    bind<VodListSectionDownloader>() with factory { coroutineScope: CoroutineScope ->
        VodListSectionDownloaderImpl(coroutineScope)
    }

    // Both downloaders are factories over a CoroutineScope the caller supplies. Each call
    // therefore builds a new downloader bound to whatever scope that caller passes, not to one
    // held by the container.
    bind<VodListItemsDownloader>() with factory { coroutineScope: CoroutineScope ->
        VodListItemsDownloaderImpl(coroutineScope)
    }

    // VOD LISTS UPDATER
    bind<OrderBuilder>() with provider { OrderBuilderImpl() }
    // OrderBuilder and GenreBuilder have no dependencies and are rebuilt on each request.
    bind<GenreBuilder>() with provider { GenreBuilderImpl() }
    // Callers select this updater by its tag and pass one VodListUpdaterParameters. Its
    // coroutineContext and coroutineScope go to the constructor unchanged.
    bind<VodListUpdater<VodSorting>>(tag = "VOD_LIST_ORDER_UPDATER") with factory { params: VodListUpdaterParameters ->
        VodOrderUpdater(params.coroutineContext, params.coroutineScope)
    }
    // This is built the same way as the order updater, from the same parameter type, but is typed
    // on VodGenre and reached through its own tag.
    bind<VodListUpdater<VodGenre>>(tag = "VOD_LIST_GENRE_UPDATER") with factory { params: VodListUpdaterParameters ->
        VodGenreUpdater(params.coroutineContext, params.coroutineScope)
    }

    // VOD LISTS PROVIDERS
    bind<VodListItemsProvider>() with factory { params: VodListProviderParameters ->
        VodListItemsProviderImpl(params.onTap, params.coroutineScope)
    }
    // Both providers take VodListProviderParameters and pass its onTap and coroutineScope straight
    // through; every call creates a new provider.
    bind<VodListSectionProvider>() with factory { params: VodListProviderParameters ->
        VodListSectionProviderImpl(params.onTap, params.coroutineScope)
    }

    bind<HttpClientErrorStringKeyProvider>() with provider {
        HttpClientErrorStringKeyProvider()
    }

    bind<SystemSaver>() with singleton {
        SystemSaverImpl(preferences = instance())
    }

    // One countdown timer per container, so every consumer that resolves CountdownTimer gets the
    // same object.
    bind<CountdownTimer>() with singleton {
        CountdownTimerImpl(instance())
    }

    // The three Validator<String?> bindings share one type, so the tag alone selects password,
    // email or UUID validation. A lookup without a tag matches none of them.
    bind<Validator<String?>>(tag = "PASSWORD_VALIDATOR") with provider {
        PasswordValidator()
    }

    bind<Validator<String?>>(tag = "EMAIL_VALIDATOR") with provider {
        EmailValidator()
    }

    bind<Validator<String?>>(tag = "UUID_VALIDATOR") with provider {
        UuidValidator()
    }

    bind<RegisterParamsBuilder>() with provider {
        RegisterParamsBuilder()
    }

    bind<AccountSystemSaver>() with singleton {
        AccountSystemSaverImpl(
            preferences = instance()
        )
    }

    bind<PaymentButtonsTitleBuilder>() with provider {
        PaymentButtonsTitleBuilderImpl()
    }

    bind<SubscriptionTileBuilderHelper>() with provider {
        SubscriptionTileBuilderHelperImpl()
    }

    // One builder exists per ContextScope context: callers in the same context share it, while
    // different contexts get separate builders. The two directors below are instead created anew
    // on each request.
    bind<TransactionDataBuilder>() with scoped(ContextScope).singleton {
        TransactionDataBuilderImpl()
    }
    bind<InvoiceTransactionDataDirector>() with provider {
        InvoiceTransactionDataDirectorImpl()
    }
    bind<OneTimeAddedCardTransactionDataDirector>() with provider {
        OneTimeAddedCardTransactionDataDirectorImpl()
    }

    // BILLING
    bind<BillingQueue>() with scoped(ContextScope).singleton {
        // There is one queue per ContextScope context.
        BillingQueue()
    }

    // REPOSITORY UTIL
    bind<ProgrammesWrapper>() with singleton {
        // Both repository helpers are singletons whose one dependency is resolved by type when
        // first requested.
        ProgrammesWrapperImpl(instance())
    }
    bind<EmptyProgrammeCreator>() with singleton {
        EmptyProgrammeCreatorImpl(instance())
    }

    // ANALYTICS
    bind<AnalyticsFactory>(tag = Analytics.Firebase) with singleton {
        // Registered under the Analytics.Firebase tag, so only a lookup carrying that tag finds
        // this factory.
        FirebaseAnalyticsFactory()
    }

    // Passes the binding's own DI context, together with the caller's Analytics value, to
    // EventLoggerBinding. The block runs on every call, so each lookup produces a new logger.
    bind<EventLogger>() with factory { analytics: Analytics ->
        EventLoggerBinding(this, analytics)
    }

    // The explicit type argument Analytics is needed because the logger factory above is keyed by
    // the argument type Analytics. A lookup typed on Analytics.Firebase would not match that key,
    // even though the value passed is a Firebase one.
    bind<EventLoggerHelper>() with factory { firebase: Analytics.Firebase ->
        EventLoggerHelperImpl(instance<Analytics, EventLogger>(arg = firebase))
    }

    // Follows the same pattern as the event logger: on every call, the binding context and the
    // Firebase argument go to UserAnalyticsServiceCreator.
    bind<UserAnalyticsService>() with factory { firebase: Analytics.Firebase ->
        UserAnalyticsServiceCreator(this, firebase)
    }

    // Because this is a provider, LibConfig.platform is read afresh each time a creator is
    // requested.
    bind<ChannelRepositoryCreator>() with provider {
        ChannelRepositoryCreatorImpl(LibConfig.platform)
    }

    // REMOTE CONFIG
    bind<RemoteConfigFactory>(tag = RemoteConfig.Firebase) with singleton {
        // Registered under the RemoteConfig.Firebase tag and created once, on first request.
        FirebaseRemoteConfigFactory()
    }

    // This factory is keyed by the argument type RemoteConfig.Firebase, so a lookup must pass that
    // type to match. Each call hands the binding context and that argument to
    // RemoteConfigProviderCreator.
    bind<RemoteConfigProvider>() with factory { firebase: RemoteConfig.Firebase ->
        RemoteConfigProviderCreator(this, firebase)
    }
}
