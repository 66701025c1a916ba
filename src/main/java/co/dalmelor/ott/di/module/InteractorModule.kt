/*
 * Declares, as one Kodein DI module, how each interactor interface is built from the app's other
 * bindings and how long each built object lives. A caller asks the container for an interface,
 * Kodein runs the matching lambda, and every instance() inside it looks up a dependency among the
 * modules the container has imported. Most bindings are singletons: one object per container is
 * made on first request and then reused. A few are providers, which build a new object per
 * request, and the factories build one per call from an argument the caller supplies. Several
 * interactors take the same tagged dependencies, such as "PLAY_COMMAND_REPOSITORY", so they all
 * act on whatever object that tag resolves to.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.util.remoteConfig.factory.RemoteConfig
import co.dalmelor.ott.util.analytics.factory.Analytics
import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.di.DIInteractorTag
import co.dalmelor.ott.interactor.addDevice.AddDeviceInteractor
import co.dalmelor.ott.interactor.addDevice.AddDeviceInteractorImpl
import co.dalmelor.ott.interactor.agreement.AgreementInteractor
import co.dalmelor.ott.interactor.agreement.AgreementInteractorImpl
import co.dalmelor.ott.interactor.allPackets.AllPacketsInteractor
import co.dalmelor.ott.interactor.allPackets.AllPacketsInteractorImpl
import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractor
import co.dalmelor.ott.interactor.analytics.UserPropertyFirebaseAnalyticsInteractorImpl
import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractor
import co.dalmelor.ott.interactor.appLoader.AppLoaderInteractorImpl
import co.dalmelor.ott.interactor.availablePackets.AvailablePacketsInteractor
import co.dalmelor.ott.interactor.availablePackets.AvailablePacketsInteractorImpl
import co.dalmelor.ott.interactor.base.LogOutInteractor
import co.dalmelor.ott.interactor.base.LogOutInteractorImpl
import co.dalmelor.ott.interactor.base.changes.ChangesInteractor
import co.dalmelor.ott.interactor.boxLogin.BoxLoginInteractor
import co.dalmelor.ott.interactor.boxLogin.BoxLoginInteractorImpl
import co.dalmelor.ott.interactor.cancelSubscription.CancelSubscriptionInteractor
import co.dalmelor.ott.interactor.cancelSubscription.CancelSubscriptionInteractorImpl
import co.dalmelor.ott.interactor.cast.CastInteractor
import co.dalmelor.ott.interactor.cast.CastInteractorImpl
import co.dalmelor.ott.interactor.changeDeviceName.ChangeDeviceNameInteractor
import co.dalmelor.ott.interactor.changeDeviceName.LocalChangeDeviceNameInteractor
import co.dalmelor.ott.interactor.channel.ChannelsInteractor
import co.dalmelor.ott.interactor.channel.ChannelsInteractorImpl
import co.dalmelor.ott.interactor.channel.TvChannelsInteractor
import co.dalmelor.ott.interactor.channel.TvChannelsInteractorImpl
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsInteractor
import co.dalmelor.ott.interactor.channelDetails.ChannelDetailsInteractorImpl
import co.dalmelor.ott.interactor.channelDetails.TvChannelDetailsInteractor
import co.dalmelor.ott.interactor.channelDetails.TvChannelDetailsInteractorImpl
import co.dalmelor.ott.interactor.channelGenres.ChannelGenresInteractor
import co.dalmelor.ott.interactor.channelGenres.ChannelGenresInteractorImpl
import co.dalmelor.ott.interactor.deviceLimit.DeviceLimitInteractor
import co.dalmelor.ott.interactor.deviceLimit.DeviceLimitInteractorImpl
import co.dalmelor.ott.interactor.diagnosctis.DiagnosticInteractor
import co.dalmelor.ott.interactor.diagnosctis.DiagnosticsInteractorImpl
import co.dalmelor.ott.interactor.epgForChannel.EpgForChannelInteractor
import co.dalmelor.ott.interactor.epgForChannel.EpgForChannelInteractorImpl
import co.dalmelor.ott.interactor.epgList.EpgListInteractor
import co.dalmelor.ott.interactor.epgList.EpgListInteractorImpl
import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor
import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor
import co.dalmelor.ott.interactor.favourites.FavouritesInteractor
import co.dalmelor.ott.interactor.favourites.FavouritesInteractorImpl
import co.dalmelor.ott.interactor.forgotPassword.ForgotPasswordInteractor
import co.dalmelor.ott.interactor.forgotPassword.ForgotPasswordInteractorImpl
import co.dalmelor.ott.interactor.home.HomeInteractor
import co.dalmelor.ott.interactor.home.HomeInteractorImpl
import co.dalmelor.ott.interactor.inputPin.InputPinInteractor
import co.dalmelor.ott.interactor.inputPin.InputPinInteractorImpl
import co.dalmelor.ott.interactor.language.SelectLanguageIntegrator
import co.dalmelor.ott.interactor.language.SelectLanguageInteractorImpl
import co.dalmelor.ott.interactor.liveUpdate.LiveUpdateInteractor
import co.dalmelor.ott.interactor.liveUpdate.LiveUpdateInteractorImpl
import co.dalmelor.ott.interactor.login.LoginInteractor
import co.dalmelor.ott.interactor.login.LoginInteractorImpl
import co.dalmelor.ott.interactor.logo.LogoInteractor
import co.dalmelor.ott.interactor.logo.LogoInteractorImpl
import co.dalmelor.ott.interactor.main.MainInteractor
import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractor
import co.dalmelor.ott.interactor.moreOptions.MoreOptionsInteractorImpl
import co.dalmelor.ott.interactor.moreOptions.vod.MoreOptionsVodInteractor
import co.dalmelor.ott.interactor.moreOptions.vod.MoreOptionsVodInteractorImpl
import co.dalmelor.ott.interactor.multipleAccounts.MultipleAccountsInteractor
import co.dalmelor.ott.interactor.multipleAccounts.MultipleAccountsInteractorImpl
import co.dalmelor.ott.interactor.myAccount.MyAccountInteractor
import co.dalmelor.ott.interactor.myAccount.MyAccountInteractorImpl
import co.dalmelor.ott.interactor.myAccount.pin.ChangePinInteractor
import co.dalmelor.ott.interactor.myAccount.pin.ChangePinInteractorImpl
import co.dalmelor.ott.interactor.myDevices.MyDevicesInteractor
import co.dalmelor.ott.interactor.myDevices.MyDevicesInteractorImpl
import co.dalmelor.ott.interactor.nextMaterial.NextMaterialInteractor
import co.dalmelor.ott.interactor.nextMaterial.NextMaterialInteractorImpl
import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractorImpl
import co.dalmelor.ott.interactor.offers.TvPacketsInteractor
import co.dalmelor.ott.interactor.offers.TvPacketsInteractorImpl
import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractor
import co.dalmelor.ott.interactor.packetDetails.PacketDetailsInteractorImpl
import co.dalmelor.ott.interactor.packetEmail.PacketEmailInteractor
import co.dalmelor.ott.interactor.packetEmail.PacketEmailInteractorImpl
import co.dalmelor.ott.interactor.packets.PacketsInteractor
import co.dalmelor.ott.interactor.packets.PacketsInteractorImpl
import co.dalmelor.ott.interactor.packets.myPackets.MyPacketsInteractor
import co.dalmelor.ott.interactor.packets.myPackets.MyPacketsInteractorImpl
import co.dalmelor.ott.interactor.packets.purchasePackets.PurchasePacketsInteractor
import co.dalmelor.ott.interactor.packets.purchasePackets.PurchasePacketsInteractorImpl
import co.dalmelor.ott.interactor.parental.ParentalControlInteractor
import co.dalmelor.ott.interactor.parental.ParentalControlInteractorImpl
import co.dalmelor.ott.interactor.parentalControl.ParentalControlPinDialogInteractor
import co.dalmelor.ott.interactor.parentalControl.ParentalControlPinDialogInteractorImpl
import co.dalmelor.ott.interactor.payment.PaymentInteractor
import co.dalmelor.ott.interactor.payment.PaymentInteractorImpl
import co.dalmelor.ott.interactor.payment.external.ExternalPaymentInteractor
import co.dalmelor.ott.interactor.payment.external.ExternalPaymentInteractorImpl
import co.dalmelor.ott.interactor.payment.method.PaymentMethodInteractor
import co.dalmelor.ott.interactor.payment.method.PaymentMethodInteractorImpl
import co.dalmelor.ott.interactor.payment.packet.PacketPaymentInteractor
import co.dalmelor.ott.interactor.payment.packet.PacketPaymentInteractorImpl
import co.dalmelor.ott.interactor.payment.pin.PaymentPinInteractor
import co.dalmelor.ott.interactor.payment.pin.PaymentPinInteractorImpl
import co.dalmelor.ott.interactor.platformSearch.PlatformSearchInteractor
import co.dalmelor.ott.interactor.platformSearch.PlatformSearchInteractorImpl
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.interactor.player.PlayerInteractor
import co.dalmelor.ott.interactor.player.PlayerInteractorImpl
import co.dalmelor.ott.interactor.player.TvPlayerInteractor
import co.dalmelor.ott.interactor.player.TvPlayerInteractorImpl
import co.dalmelor.ott.interactor.player.settings.PlayerSettingsInteractor
import co.dalmelor.ott.interactor.player.settings.PlayerSettingsInteractorImpl
import co.dalmelor.ott.interactor.prefetch.PrefetchInteractor
import co.dalmelor.ott.interactor.prefetch.PrefetchInteractorImpl
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsInteractor
import co.dalmelor.ott.interactor.programme.ProgrammeDetailsInteractorImpl
import co.dalmelor.ott.interactor.purchase.PurchaseInteractor
import co.dalmelor.ott.interactor.purchase.PurchaseInteractorImpl
import co.dalmelor.ott.interactor.recommendations.RecommendationsInteractor
import co.dalmelor.ott.interactor.recommendations.RecommendationsInteractorImpl
import co.dalmelor.ott.interactor.recordings.RecordingsInteractor
import co.dalmelor.ott.interactor.recordings.RecordingsInteractorImpl
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractor
import co.dalmelor.ott.interactor.refresh.register.RegisterRefreshInteractorImpl
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractor
import co.dalmelor.ott.interactor.refresh.trigger.TriggerRefreshInteractorImpl
import co.dalmelor.ott.interactor.register.RegisterInteractor
import co.dalmelor.ott.interactor.register.RegisterInteractorImpl
import co.dalmelor.ott.interactor.reminders.RemindersInteractor
import co.dalmelor.ott.interactor.reminders.RemindersInteractorImpl
import co.dalmelor.ott.interactor.search.TvSearchInteractor
import co.dalmelor.ott.interactor.search.TvSearchInteractorImpl
import co.dalmelor.ott.interactor.season.SeasonDetailsInteractor
import co.dalmelor.ott.interactor.season.SeasonDetailsInteractorImpl
import co.dalmelor.ott.interactor.selectPayment.SelectPaymentInteractor
import co.dalmelor.ott.interactor.selectPayment.SelectPaymentInteractorImpl
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractorImpl
import co.dalmelor.ott.interactor.seriesDetails.SeriesDetailsInteractor
import co.dalmelor.ott.interactor.seriesDetails.SeriesDetailsInteractorImpl
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProvider
import co.dalmelor.ott.interactor.shared.ParentalControlPreviewRatingProviderImpl
import co.dalmelor.ott.interactor.shared.description.VodDescriptionWithMetadataInteractor
import co.dalmelor.ott.interactor.shared.description.VodDescriptionWithMetadataInteractorImpl
import co.dalmelor.ott.interactor.shared.section.SectionsInteractor
import co.dalmelor.ott.interactor.shared.section.SectionsInteractorImpl
import co.dalmelor.ott.interactor.sideMenu.SideMenuInteractor
import co.dalmelor.ott.interactor.sideMenu.SideMenuInteractorImpl
import co.dalmelor.ott.interactor.stbPin.StbPinInteractor
import co.dalmelor.ott.interactor.stbPin.StbPinInteractorImpl
import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractor
import co.dalmelor.ott.interactor.subscriber.ReloadSubscriberLocalActiveInteractorImpl
import co.dalmelor.ott.interactor.subscriptions.SubscriptionsInteractor
import co.dalmelor.ott.interactor.subscriptions.SubscriptionsInteractorImpl
import co.dalmelor.ott.interactor.transaction.TransactionFinishingInteractor
import co.dalmelor.ott.interactor.transaction.TransactionInteractorImpl
import co.dalmelor.ott.interactor.tvAccount.TvAccountInteractor
import co.dalmelor.ott.interactor.tvAccount.TvAccountInteractorImpl
import co.dalmelor.ott.interactor.tvAppLoader.TvAppLoaderInteractor
import co.dalmelor.ott.interactor.tvAppLoader.TvAppLoaderInteractorImpl
import co.dalmelor.ott.interactor.tvLogin.TvLoginInteractor
import co.dalmelor.ott.interactor.tvLogin.TvLoginInteractorImpl
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractor
import co.dalmelor.ott.interactor.tvNpvr.TvNpvrRecordingsInteractorImpl
import co.dalmelor.ott.interactor.tvProgramme.RemoteTvProgrammeInteractor
import co.dalmelor.ott.interactor.tvProgramme.TvProgrammeInteractor
import co.dalmelor.ott.interactor.update.RemoteUpdateInteractor
import co.dalmelor.ott.interactor.update.UpdateInteractor
import co.dalmelor.ott.interactor.usecase.BaseUseCaseInteractor
import co.dalmelor.ott.interactor.usecase.BaseUseCaseInteractorImpl
import co.dalmelor.ott.interactor.vodDetails.PlayCommandInteractor
import co.dalmelor.ott.interactor.vodDetails.TvVodDetailsInteractor
import co.dalmelor.ott.interactor.vodDetails.TvVodDetailsInteractorImpl
import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor
import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractorImpl
import co.dalmelor.ott.interactor.vodList.VirtualVodListInteractor
import co.dalmelor.ott.interactor.vodList.VirtualVodListInteractorImpl
import co.dalmelor.ott.interactor.vodList.VodListInteractor
import co.dalmelor.ott.interactor.vodList.VodListInteractorImpl
import co.dalmelor.ott.interactor.vodSorting.genre.VodGenresInteractor
import co.dalmelor.ott.interactor.vodSorting.genre.VodGenresInteractorImpl
import co.dalmelor.ott.interactor.vodSorting.sorting.VodSortingInteractor
import co.dalmelor.ott.interactor.vodSorting.sorting.VodSortingInteractorImpl
import co.dalmelor.ott.interactor.zapping.ZappingInteractor
import co.dalmelor.ott.interactor.zapping.ZappingInteractorImpl
import co.dalmelor.ott.service.moreOptions.downloader.MoreOptionsDownloader
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider
import org.kodein.di.singleton

/**
 * The interactor bindings, imported into the container like the other modules. Binding the same type
 * and tag twice in one container fails unless overriding is allowed there. Each instance() below
 * is resolved by the type of the constructor parameter it fills, when the object is created rather
 * than when this block runs.
 */
internal val interactorModule = DI.Module(name = "INTERACTORS") {
        // Bound under DIInteractorTag.TV_PLAYER_INTERACTOR, so a plain request for
        // TvPlayerInteractor does not match this binding; a retrieval must pass the same tag. As a
        // singleton, it is built on first retrieval and then held for the life of the container.
        bind<TvPlayerInteractor>(tag = DIInteractorTag.TV_PLAYER_INTERACTOR) with singleton {
            // Each untagged instance() takes its type from the constructor parameter it fills.
            // Only the constant DIConstants.CHANNEL_DETAILS_REFRESH_TIME_IN_MILLISECONDS and the
            // tagged or arg lookups therefore depend on sitting at the right position. The first
            // argument comes from the tagged provider binding for TvChannelDetailsInteractor.
            // Because this binding is a singleton, that argument is resolved once and kept, so the
            // player holds a single channel-details interactor for its whole life. The last
            // argument asks a factory binding for its output, with RemoteConfig.Firebase as the
            // argument.
            TvPlayerInteractorImpl(instance(tag = DIInteractorTag.TV_CHANNEL_DETAILS_INTERACTOR), instance(), instance(), instance(), instance(tag = "PLAY_COMMAND_REPOSITORY"), instance(), instance(), DIConstants.CHANNEL_DETAILS_REFRESH_TIME_IN_MILLISECONDS, instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(arg = RemoteConfig.Firebase))
        }
        // Eight dependencies, each found by parameter type alone. A new constructor parameter
        // needs one more instance() in this list, and a parameter with no matching binding makes
        // the retrieval of LoginInteractor throw when the object is built.
        bind<LoginInteractor>() with singleton { LoginInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // HomeInteractorImpl takes ten dependencies. As a singleton it is built once, so any state
        // it keeps is seen by every caller that retrieves HomeInteractor from this container.
        bind<HomeInteractor>() with singleton { HomeInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // ChannelsInteractor and its TV counterpart on the next line are separate keys with
        // separate singletons, built from different dependency lists; nothing in this module ties
        // one to the other.
        bind<ChannelsInteractor>() with singleton { ChannelsInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<TvChannelsInteractor>() with singleton { TvChannelsInteractorImpl(instance(), instance(), instance(), instance()) }
        // As in the TV player binding, the final argument is a factory lookup with
        // RemoteConfig.Firebase as its argument. The remote-config variant is chosen here rather
        // than inside MyAccountInteractorImpl.
        bind<MyAccountInteractor>() with singleton { MyAccountInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(arg = RemoteConfig.Firebase)) }
        bind<LogOutInteractor>() with singleton { LogOutInteractorImpl(instance(), instance()) }
        // A provider, so each retrieval builds a new ProgrammeDetailsInteractorImpl and resolves
        // its four dependencies again; two callers get separate objects and share no state held by
        // the interactor itself.
        bind<ProgrammeDetailsInteractor>() with provider { ProgrammeDetailsInteractorImpl(instance(), instance(), instance(), instance()) }
        // This tagged provider is the binding the TV player singleton requests by
        // DIInteractorTag.TV_CHANNEL_DETAILS_INTERACTOR. The refresh-time constant is the sixth
        // argument, after the tagged play-command lookup, and must stay at the matching
        // constructor position.
        bind<TvChannelDetailsInteractor>(tag = DIInteractorTag.TV_CHANNEL_DETAILS_INTERACTOR) with provider { TvChannelDetailsInteractorImpl(instance(), instance(), instance(), instance(tag = "PLAY_COMMAND_REPOSITORY"), instance(), DIConstants.CHANNEL_DETAILS_REFRESH_TIME_IN_MILLISECONDS) }
        // Nine arguments, including two tagged repositories, play command and player view
        // lifecycle, that PlayerInteractorImpl also receives. The refresh constant is the eighth
        // argument. Being a provider, every retrieval makes a new interactor over whatever those
        // tags resolve to.
        bind<ChannelDetailsInteractor>() with provider { ChannelDetailsInteractorImpl(instance(), instance(), instance(), instance(), instance(tag = "PLAY_COMMAND_REPOSITORY"), instance(tag = "PLAYER_VIEW_LIFECYCLE_REPOSITORY"), instance(), DIConstants.CHANNEL_DETAILS_REFRESH_TIME_IN_MILLISECONDS, instance()) }
        // From here on, most bindings are singletons with only untagged lookups, so each
        // constructor gets one shared object per parameter type from the container.
        bind<DeviceLimitInteractor>() with singleton { DeviceLimitInteractorImpl(instance(), instance()) }
        bind<ChangePinInteractor>() with singleton { ChangePinInteractorImpl(instance()) }
        bind<AddDeviceInteractor>() with singleton { AddDeviceInteractorImpl(instance(), instance()) }
        // The UpdateInteractor interface is filled by RemoteUpdateInteractor. Callers depend only
        // on the interface, so choosing another implementation means changing only this line.
        bind<UpdateInteractor>() with singleton { RemoteUpdateInteractor(instance(), instance()) }
        // The app loader is a singleton, so it is built once per container on its first request
        // and not again on later requests.
        bind<AppLoaderInteractor>() with singleton { AppLoaderInteractorImpl(instance(), instance(), instance(), instance()) }
        // Bound under DIInteractorTag.EPG_LIST_INTERACTOR, so it must be requested with that tag.
        // DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES is passed third; HourRangeInteractor and
        // EpgForChannelInteractorImpl receive the same constant, so all three work with one
        // segment length. The last dependency is the observer under
        // "CHANNEL_GENRE_SELECTION_CHANGE_OBSERVER_TAG", which ChannelGenresInteractorImpl also
        // takes.
        bind<EpgListInteractor>(tag = DIInteractorTag.EPG_LIST_INTERACTOR) with singleton { EpgListInteractorImpl(instance(), instance(), DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES, instance(), instance(), instance(tag = "CHANNEL_GENRE_SELECTION_CHANGE_OBSERVER_TAG")) }
        bind<MyDevicesInteractor>() with singleton { MyDevicesInteractorImpl(instance(), instance(), instance(), instance()) }
        bind<RemindersInteractor>() with singleton { RemindersInteractorImpl(instance(), instance(), instance(), instance()) }
        // Six dependencies, all resolved by type; as a singleton, any favourites state it keeps is
        // shared by every caller.
        bind<FavouritesInteractor>() with singleton { FavouritesInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance()) }
        // DayRangeInteractor and HourRangeInteractor on the next line both take the observers
        // tagged "DATE_CHANGE_OBSERVER" and "DAY_HOUR_OBSERVER_TAG". Whatever those tags bind to
        // is the only link between the two here. The class is bound to itself, so callers retrieve
        // it by the concrete class.
        bind<DayRangeInteractor>() with singleton { DayRangeInteractor(instance(tag = "DATE_CHANGE_OBSERVER"), instance(tag = "DAY_HOUR_OBSERVER_TAG")) }
        // The segment-length constant comes first here, ahead of the same two tagged observers
        // passed to DayRangeInteractor.
        bind<HourRangeInteractor>() with singleton { HourRangeInteractor(DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES, instance(tag = "DATE_CHANGE_OBSERVER"), instance(tag = "DAY_HOUR_OBSERVER_TAG")) }
        // Takes the genre observer under the same tag that EpgListInteractorImpl receives, so both
        // interactors hold the object that tag resolves to.
        bind<ChannelGenresInteractor>() with singleton { ChannelGenresInteractorImpl(instance(), instance(tag = "CHANNEL_GENRE_SELECTION_CHANGE_OBSERVER_TAG")) }
        // PlayerInteractorImpl takes the player view lifecycle repository second and the play
        // command repository third. In ChannelDetailsInteractorImpl the play command tag comes
        // first, so each tagged lookup must follow its own constructor's order. A tag placed in a
        // parameter of another type fails when the object is built.
        bind<PlayerInteractor>() with singleton { PlayerInteractorImpl(instance(), instance(tag = "PLAYER_VIEW_LIFECYCLE_REPOSITORY"), instance(tag = "PLAY_COMMAND_REPOSITORY"), instance(), instance(), instance(), instance(), instance()) }
        bind<SideMenuInteractor>() with singleton { SideMenuInteractorImpl(instance(), instance()) }
        // A factory: the caller passes a MoreOptionsDownloader and gets a new
        // MoreOptionsInteractorImpl on every call. The downloader is passed on through
        // instance(arg = downloader) to a factory binding that takes it, and
        // DIConstants.REMIND_MINUTES_BEFORE is the sixth argument.
        bind<MoreOptionsInteractor>() with factory { downloader: MoreOptionsDownloader -> MoreOptionsInteractorImpl(instance(), instance(), instance(), instance(), instance(), DIConstants.REMIND_MINUTES_BEFORE, instance(arg = downloader), instance(), instance(), instance()) }
        // Same pattern as the line above, with four arguments; the forwarded downloader goes in
        // the second position.
        bind<MoreOptionsVodInteractor>() with factory { downloader: MoreOptionsDownloader -> MoreOptionsVodInteractorImpl(instance(), instance(arg = downloader), instance(), instance()) }
        // Here the segment-length constant is the last argument, after seven type-resolved
        // dependencies.
        bind<EpgForChannelInteractor>() with singleton { EpgForChannelInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), DIConstants.EPG_TIME_SEGMENT_LENGTH_IN_MINUTES) }
        bind<AgreementInteractor>() with singleton { AgreementInteractorImpl(instance(), instance(), instance()) }
        bind<MultipleAccountsInteractor>() with singleton { MultipleAccountsInteractorImpl(instance(), instance()) }
        bind<PacketsInteractor>() with singleton { PacketsInteractorImpl(instance()) }
        // Ten untagged lookups. Since each instance() call here is the same expression and takes
        // its type from the parameter it fills, only the count has to match the constructor.
        bind<PacketDetailsInteractor>() with singleton { PacketDetailsInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // ChangeDeviceNameInteractor is filled by LocalChangeDeviceNameInteractor rather than an
        // Impl class.
        bind<ChangeDeviceNameInteractor>() with singleton { LocalChangeDeviceNameInteractor(instance(), instance()) }
        bind<RecordingsInteractor>() with singleton { RecordingsInteractorImpl(instance(), instance(), instance()) }
        bind<StbPinInteractor>() with singleton { StbPinInteractorImpl(instance()) }
        bind<PaymentPinInteractor>() with singleton { PaymentPinInteractorImpl(instance()) }
        // Thirteen dependencies, all untagged, so each one is chosen by its parameter type alone.
        bind<PaymentInteractor>() with singleton { PaymentInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // TvProgrammeInteractor is filled by RemoteTvProgrammeInteractor.
        bind<TvProgrammeInteractor>() with singleton { RemoteTvProgrammeInteractor(instance(), instance(), instance(), instance()) }
        bind<SectionsInteractor>() with singleton { SectionsInteractorImpl(instance(), instance(), instance(), instance(), instance()) }
        bind<RecommendationsInteractor>() with singleton { RecommendationsInteractorImpl(instance(), instance()) }
        // instance("…") passes the tag by position, the same as instance(tag = "…"). The
        // description repository is the fifth argument and the play command repository the sixth,
        // among fourteen.
        bind<VodDetailsInteractor>() with singleton { VodDetailsInteractorImpl(instance(), instance(), instance(), instance(), instance("VOD_DESCRIPTION_WITH_METADATA_REPOSITORY"), instance("PLAY_COMMAND_REPOSITORY"), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        // Two tagged repositories for sorting. "VOD_SORTING_REPOSITORY" also goes to
        // VodListInteractorImpl, so both interactors act on what that tag resolves to. The
        // view-lifecycle tag appears only in this binding.
        bind<VodSortingInteractor>() with singleton { VodSortingInteractorImpl(instance("VOD_SORTING_REPOSITORY"), instance("VOD_VIEW_LIFECYCLE_SORTING_REPOSITORY")) }
        // The first argument is resolved by type. The genres repository tag is shared with
        // VodListInteractorImpl, while "VOD_VIEW_LIFECYCLE_GENRES_REPOSITORY" appears only here.
        bind<VodGenresInteractor>() with singleton { VodGenresInteractorImpl(instance(), instance("VOD_GENRES_REPOSITORY"), instance("VOD_VIEW_LIFECYCLE_GENRES_REPOSITORY")) }
        // The description repository tag is the same one passed to VodDetailsInteractorImpl. The
        // second tag points to a separate view-lifecycle repository.
        bind<VodDescriptionWithMetadataInteractor>() with singleton { VodDescriptionWithMetadataInteractorImpl(instance(tag = "VOD_DESCRIPTION_WITH_METADATA_REPOSITORY"), instance(tag = "VOD_VIEW_LIFECYCLE_DESCRIPTION_WITH_METADATA_REPOSITORY")) }
        bind<SeriesDetailsInteractor>() with singleton { SeriesDetailsInteractorImpl(instance(), instance()) }
        bind<InputPinInteractor>() with singleton { InputPinInteractorImpl(instance()) }
        // Bound to the parameterized ChangesInteractor<PlayCommandParameters> under the tag
        // "PLAY_COMMAND_INTERACTOR", so a retrieval must name that type, with its type argument,
        // together with the tag. PlayCommandInteractor receives only the play command repository.
        bind<ChangesInteractor<PlayCommandParameters>>(tag = "PLAY_COMMAND_INTERACTOR") with singleton { PlayCommandInteractor(instance(tag = "PLAY_COMMAND_REPOSITORY")) }
        // The play command repository is the third argument; the other six are resolved by type.
        bind<SeasonDetailsInteractor>() with singleton { SeasonDetailsInteractorImpl(instance(), instance(), instance(tag = "PLAY_COMMAND_REPOSITORY"), instance(), instance(), instance(), instance()) }
        bind<TvVodDetailsInteractor>() with singleton { TvVodDetailsInteractorImpl(instance(), instance(), instance(), instance()) }
        bind<ParentalControlPinDialogInteractor>() with singleton { ParentalControlPinDialogInteractorImpl(instance(), instance(), instance()) }
        bind<PlatformSearchInteractor>() with singleton { PlatformSearchInteractorImpl(instance(), instance()) }
        // The sorting and genres repositories are passed by tag as the second and third arguments.
        // The first argument and the last four are resolved by type.
        bind<VodListInteractor>() with singleton { VodListInteractorImpl(instance(), instance("VOD_SORTING_REPOSITORY"), instance("VOD_GENRES_REPOSITORY"), instance(), instance(), instance(), instance()) }
        // Five type-resolved dependencies; as a singleton, one cast interactor serves every caller
        // in the container.
        bind<CastInteractor>() with singleton { CastInteractorImpl(instance(), instance(), instance(), instance(), instance()) }
        bind<ParentalControlInteractor>() with singleton { ParentalControlInteractorImpl(instance(), instance(), instance(), instance(), instance()) }
        bind<TvPacketsInteractor>() with singleton { TvPacketsInteractorImpl(instance(), instance()) }
        bind<TvPacketDetailsInteractor>() with singleton { TvPacketDetailsInteractorImpl(instance(), instance(), instance(), instance()) }
        bind<PacketEmailInteractor>() with singleton { PacketEmailInteractorImpl(instance()) }
        bind<PacketPaymentInteractor>() with singleton { PacketPaymentInteractorImpl(instance(), instance(), instance()) }
        // The TV recordings interactor is a separate key from RecordingsInteractor above, with its
        // own singleton.
        bind<TvNpvrRecordingsInteractor>() with singleton { TvNpvrRecordingsInteractorImpl(instance(), instance(), instance()) }
        bind<LiveUpdateInteractor>() with singleton { LiveUpdateInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<BoxLoginInteractor>() with singleton { BoxLoginInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance()) }
        // Seven dependencies; like AppLoaderInteractor, it is built once per container on its
        // first request.
        bind<TvAppLoaderInteractor>() with singleton { TvAppLoaderInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<PrefetchInteractor>() with singleton { PrefetchInteractorImpl(instance(), instance(), instance(), instance()) }
        bind<SerialNumberInteractor>() with singleton { SerialNumberInteractorImpl(instance()) }
        // DiagnosticInteractor is filled by DiagnosticsInteractorImpl, and the package and class
        // names are used as written.
        bind<DiagnosticInteractor>() with singleton { DiagnosticsInteractorImpl(instance(), instance(), instance()) }
        bind<PurchaseInteractor>() with singleton { PurchaseInteractorImpl(instance()) }
        bind<RegisterRefreshInteractor>() with singleton { RegisterRefreshInteractorImpl(instance()) }
        bind<TriggerRefreshInteractor>() with singleton { TriggerRefreshInteractorImpl(instance()) }
        bind<TvSearchInteractor>() with singleton { TvSearchInteractorImpl(instance(), instance(), instance()) }
        // A single dependency resolved by type; the singleton is shared by all callers.
        bind<ReloadSubscriberLocalActiveInteractor>() with singleton { ReloadSubscriberLocalActiveInteractorImpl(instance()) }
        bind<ParentalControlPreviewRatingProvider>() with singleton { ParentalControlPreviewRatingProviderImpl(instance()) }
        bind<LogoInteractor>() with singleton { LogoInteractorImpl(instance()) }
        bind<VirtualVodListInteractor>() with singleton { VirtualVodListInteractorImpl(instance(), instance(), instance(), instance(), instance()) }
        bind<ZappingInteractor>() with singleton { ZappingInteractorImpl(instance(), instance()) }
        bind<NextMaterialInteractor>() with singleton { NextMaterialInteractorImpl(instance(), instance()) }
        bind<RegisterInteractor>() with singleton { RegisterInteractorImpl(instance(), instance(), instance(), instance()) }
        bind<ForgotPasswordInteractor>() with singleton { ForgotPasswordInteractorImpl(instance(), instance()) }
        // Seven type-resolved dependencies, separate from PaymentInteractorImpl's thirteen and
        // from PacketPaymentInteractorImpl.
        bind<ExternalPaymentInteractor>() with singleton { ExternalPaymentInteractorImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance()) }
        bind<SelectPaymentInteractor>() with singleton { SelectPaymentInteractorImpl(instance()) }
        bind<PaymentMethodInteractor>() with singleton { PaymentMethodInteractorImpl(instance()) }
        bind<AvailablePacketsInteractor>() with singleton { AvailablePacketsInteractorImpl(instance()) }
        bind<MyPacketsInteractor>() with singleton { MyPacketsInteractorImpl(instance()) }
        // Like the available and my-packets bindings just above, it takes one type-resolved
        // dependency.
        bind<PurchasePacketsInteractor>() with singleton { PurchasePacketsInteractorImpl(instance()) }
        bind<CancelSubscriptionInteractor>() with singleton { CancelSubscriptionInteractorImpl(instance(), instance()) }
        bind<SubscriptionsInteractor>() with singleton { SubscriptionsInteractorImpl(instance(), instance(), instance()) }
        // TransactionFinishingInteractor is filled by TransactionInteractorImpl.
        bind<TransactionFinishingInteractor>() with singleton { TransactionInteractorImpl(instance()) }
        bind<TvAccountInteractor>() with singleton { TvAccountInteractorImpl(instance(), instance()) }
        bind<TvLoginInteractor>() with singleton {
            TvLoginInteractorImpl(instance(), instance())
        }
        bind<AllPacketsInteractor>() with singleton {
            AllPacketsInteractorImpl(instance(), instance())
        }
        // SelectLanguageIntegrator, named as it stands, is filled by SelectLanguageInteractorImpl
        // through a provider. Each retrieval gets a new object with its four dependencies resolved
        // again.
        bind<SelectLanguageIntegrator>() with provider {
            SelectLanguageInteractorImpl(instance(), instance(), instance(), instance())
        }
        // One dependency; being a singleton, the player settings interactor is shared by every
        // retriever.
        bind<PlayerSettingsInteractor>() with singleton { PlayerSettingsInteractorImpl(instance()) }
        // A provider with five dependencies. Every retrieval builds a new instance and
        // resolves all of them again. Dependencies bound as singletons are shared across those
        // instances; dependencies bound as providers are created anew each time. Adding or
        // removing a constructor parameter needs a matching instance() here, and parameters of the
        // same type all receive the same binding.
        bind<BaseUseCaseInteractor>() with provider {
            BaseUseCaseInteractorImpl(
                instance(),
                instance(),
                instance(),
                instance(),
                instance(),
            )
        }
        // A singleton that receives its analytics dependency from a factory lookup with
        // Analytics.Firebase as the argument. The analytics variant is fixed here for every user
        // of this interactor.
        bind<UserPropertyFirebaseAnalyticsInteractor>() with singleton { UserPropertyFirebaseAnalyticsInteractorImpl(instance(arg = Analytics.Firebase)) }
        // Bound as a factory with an argument of type Any, so callers must supply an argument when
        // they retrieve MainInteractor, for example through a factory lookup or instance(arg = …).
        // Each call builds a new MainInteractor from one type-resolved dependency.
        bind<MainInteractor>() with factory { boxToken: Any -> MainInteractor(instance()) }
}
