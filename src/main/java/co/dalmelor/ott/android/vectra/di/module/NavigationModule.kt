/*
 * Builds the Kodein module that hands out the app's screen navigators, each created once, on first
 * use, and kept in a file-level lazy property. Most of these objects are registered twice: once
 * under a use-case navigator interface and once as a NavControllerHolder under a
 * NavControllerHolderTag. Both bindings return the same object, so anything stored through the
 * holder binding is seen by callers of the navigator interface. Nine navigators take the drawer
 * navigator in their constructor, so resolving any of them builds the drawer navigator first.
 * DrawerWrapper is the one binding resolved through a factory instead of a singleton, and that
 * factory is given the Application.
 */
package co.dalmelor.ott.android.vectra.di.module

import android.app.Application

import co.dalmelor.ott.android.vectra.common.common.view.navigation.navcontrollerholders.NavControllerHolder
import co.dalmelor.ott.android.vectra.common.di.module.ModuleName
import co.dalmelor.ott.android.vectra.util.drawer.DrawerParameters
import co.dalmelor.ott.android.vectra.view.DrawerWrapper
import co.dalmelor.ott.android.vectra.view.MainNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.activity.drawer.DrawerNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.agreements.AgreementsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.appLoader.AppLoaderNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.availablePackets.AvailablePacketsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.channels.ChannelsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.contact.ContactNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.dayRange.epgForChannel.EpgForChannelDayRangeNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.dayRange.programme.ProgrammeDayRangeNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.channel.ChannelDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.info.ChannelDetailsInfoNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.details.programme.ProgrammeDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.device.add.AddDeviceNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.device.edit.ChangeDeviceNameNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.device.limit.DeviceLimitNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.device.my.MyDevicesNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.epgForChannel.EpgForChannelNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.epgList.channelDetails.ChannelDetailsEpgListNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.epgList.programme.ProgrammeEpgListNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.favourites.moveBack.FavouritesMoveBackNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.favourites.sideMenu.FavouritesSideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.forgotPassword.ForgotPasswordNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.forgotPassword.landing.ForgotPasswordLandingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.home.HomeNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.hourRange.HourRangeNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.LoginNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.external.linkAccount.LinkAccountNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.external.linkingLanding.LinkingLandingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.login.external.multiOperatorLogin.MultiOperatorLoginNavControllerLoginNavigator
import co.dalmelor.ott.android.vectra.view.more.MoreOptionsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.epgForChannel.MoreOptionsInEpgForChannelNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.more.inDetails.MoreOptionsInDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.multipleAccounts.MultipleAccountsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.myAccount.MyAccountNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.myAccount.input.InputPinNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.npvr.NpvrRecordingsMoveBackNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.packetDetails.PacketDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.packets.PacketsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.payment.PaymentNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.payment.dialog.PaymentPinDialogNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.player.PlayerNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.programme.TvProgrammeNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.programme.channelCategory.ChannelCategoriesNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.recordings.stb.moveBack.StbRecordingsMoveBackNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.recordings.stb.pin.StbPinDialogNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.recordings.stb.sideMenu.StbRecordingsSideMenuNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.reminders.RemindersNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.search.SearchNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.seasonDetails.SeasonDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.shared.vodDescription.VodDescriptionNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vod.kids.KidsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vod.movies.MoviesNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vod.series.SeriesNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodDetails.movieDetails.MovieDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodDetails.seriesDetails.SeriesDetailsNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodList.VodListNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodList.menu.genres.VodGenresNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.vodList.menu.sorting.VodSortingNavControllerNavigator
import co.dalmelor.ott.android.vectra.view.voucher.VoucherNavControllerNavigator
import co.dalmelor.ott.vectra.main.MainNavigator
import co.dalmelor.ott.vectra.usecase.addDevice.AddDeviceNavigator
import co.dalmelor.ott.vectra.usecase.agreement.AgreementNavigator
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderNavigator
import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsNavigator
import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogNavigator
import co.dalmelor.ott.vectra.usecase.channel.ChannelsNavigator
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsNavigator
import co.dalmelor.ott.vectra.usecase.channelDetailsInfo.ChannelDetailsInfoNavigator
import co.dalmelor.ott.vectra.usecase.channelGenres.ChannelGenresNavigator
import co.dalmelor.ott.vectra.usecase.contact.ContactNavigator
import co.dalmelor.ott.vectra.usecase.deviceLimit.DeviceLimitNavigator
import co.dalmelor.ott.vectra.usecase.epg.EpgForChannelNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.channelDetails.ChannelDetailsEpgListNavigator
import co.dalmelor.ott.vectra.usecase.epg.list.programme.ProgrammeEpgListNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel.EpgForChannelDayRangeNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme.ProgrammeDayRangeNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.HourRangeNavigator
import co.dalmelor.ott.vectra.usecase.favourites.moveBack.FavouritesMoveBackNavigator
import co.dalmelor.ott.vectra.usecase.favourites.sideMenu.FavouritesSideMenuNavigator
import co.dalmelor.ott.vectra.usecase.forgotPassword.ForgotPasswordNavigator
import co.dalmelor.ott.vectra.usecase.forgotPassword.landing.ForgotPasswordLandingNavigator
import co.dalmelor.ott.vectra.usecase.home.HomeNavigator
import co.dalmelor.ott.vectra.usecase.kids.VodKidsNavigator
import co.dalmelor.ott.vectra.usecase.login.LoginNavigator
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountNavigator
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding.LinkingLandingNavigator
import co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin.MultiOperatorLoginNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.MoreOptionsNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel.MoreOptionsInEpgForChannelNavigator
import co.dalmelor.ott.vectra.usecase.moreOptions.inDetails.MoreOptionsInDetailsNavigator
import co.dalmelor.ott.vectra.usecase.movies.VodMoviesNavigator
import co.dalmelor.ott.vectra.usecase.multipleAccounts.MultipleAccountsNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.dialog.InputPinDialogNavigator
import co.dalmelor.ott.vectra.usecase.myDevices.MyDevicesNavigator
import co.dalmelor.ott.vectra.usecase.packetDetails.PacketDetailsNavigator
import co.dalmelor.ott.vectra.usecase.packets.PacketsNavigator
import co.dalmelor.ott.vectra.usecase.payment.PaymentNavigator
import co.dalmelor.ott.vectra.usecase.payment.voucher.VoucherNavigator
import co.dalmelor.ott.vectra.usecase.paymentPin.PaymentPinDialogNavigator
import co.dalmelor.ott.vectra.usecase.player.PlayerNavigator
import co.dalmelor.ott.vectra.usecase.programme.ProgrammeDetailsNavigator
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackNavigator
import co.dalmelor.ott.vectra.usecase.recordings.npvr.NpvrRecordingsMoveBackNavigator
import co.dalmelor.ott.vectra.usecase.recordings.sideMenu.RecordingsSideMenuNavigator
import co.dalmelor.ott.vectra.usecase.reminders.RemindersNavigator
import co.dalmelor.ott.vectra.usecase.search.SearchNavigator
import co.dalmelor.ott.vectra.usecase.series.VodSeriesNavigator
import co.dalmelor.ott.vectra.usecase.seriesDetails.SeriesDetailsNaviator
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.SeasonDetailsNavigator
import co.dalmelor.ott.vectra.usecase.shared.description.vodDescription.VodDescriptionNavigator
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuNavigator
import co.dalmelor.ott.vectra.usecase.stbPin.StbPinDialogNavigator
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammeNavigator
import co.dalmelor.ott.vectra.usecase.vodDetails.VodDetailsNavigator
import co.dalmelor.ott.vectra.usecase.vodList.VodListNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.VodGenresNavigator
import co.dalmelor.ott.vectra.usecase.vodSorting.VodSortingNavigator

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.singleton

/**
 * Top-level and lazy: the object is built on the first read of this property, not when the module
 * is created, and it then stays alive at file level for the rest of the process. Kotlin's default
 * lazy mode is synchronized, so if two threads resolve the LoginNavigator binding and the LOGIN
 * holder binding at the same time, they still get one instance.
 */
private val loginNavControllerNavigator: LoginNavControllerNavigator by lazy { LoginNavControllerNavigator() }
/**
 * Like the other properties here, it has no constructor arguments unless another navigator is
 * passed in explicitly. This one backs both MultiOperatorLoginNavigator and the
 * MULTI_OPERATOR_LOGIN holder tag.
 */
private val multiOperatorLoginNavControllerNavigator: MultiOperatorLoginNavControllerLoginNavigator by lazy { MultiOperatorLoginNavControllerLoginNavigator() }
private val linkingLandingNavControllerNavigator: LinkingLandingNavControllerNavigator by lazy { LinkingLandingNavControllerNavigator() }
private val linkAccountNavControllerNavigator: LinkAccountNavControllerNavigator by lazy { LinkAccountNavControllerNavigator() }
/**
 * Backs AppLoaderNavigator and the APP_LOADER tag. Neither binding creates it until the first
 * lookup.
 */
private val appLoaderNavControllerNavigator: AppLoaderNavControllerNavigator by lazy { AppLoaderNavControllerNavigator() }
private val addDeviceNavControllerNavigator: AddDeviceNavControllerNavigator by lazy { AddDeviceNavControllerNavigator() }
private val deviceLimitNavControllerNavigator: DeviceLimitNavControllerNavigator by lazy { DeviceLimitNavControllerNavigator() }
/**
 * This is a separate AgreementsNavControllerNavigator from agreementsNavControllerNavigator
 * further down. It is reached only through the TERMS_OF_USE holder tag, while AgreementNavigator
 * and the AGREEMENTS tag resolve to the other instance. State held by one is therefore not visible
 * through the other.
 */
private val agreementNavControllerNavigator: AgreementsNavControllerNavigator by lazy { AgreementsNavControllerNavigator() }
/**
 * This reads drawerNavControllerNavigator, which is declared lower in the file. Both properties
 * are lazy, so their order in the file does not matter. The first read here builds the drawer
 * navigator before this object. Eight more initializers below pass in the same property, so all
 * nine share one drawer instance.
 */
private val myAccountNavControllerNavigator: MyAccountNavControllerNavigator by lazy { MyAccountNavControllerNavigator(drawerNavControllerNavigator) }
/**
 * On a fresh process, resolving HomeNavigator constructs two objects: first the drawer navigator,
 * then this one. A later SideMenuNavigator lookup returns the drawer navigator that was already
 * built.
 */
private val homeNavControllerNavigator: HomeNavControllerNavigator by lazy { HomeNavControllerNavigator(drawerNavControllerNavigator) }
private val remindersNavControllerNavigator: RemindersNavControllerNavigator by lazy { RemindersNavControllerNavigator() }
/**
 * Also takes the drawer navigator. Resolving TvProgrammeNavigator or the TV_PROGRAMME tag first
 * therefore creates the drawer navigator as a side effect.
 */
private val tvProgrammeNavControllerNavigator: TvProgrammeNavControllerNavigator by lazy { TvProgrammeNavControllerNavigator(drawerNavControllerNavigator) }
/**
 * This instance answers both AgreementNavigator and the AGREEMENTS holder tag. It is distinct from
 * agreementNavControllerNavigator, which only the TERMS_OF_USE tag uses.
 */
private val agreementsNavControllerNavigator: AgreementsNavControllerNavigator by lazy { AgreementsNavControllerNavigator() }
/**
 * The channels navigator shares the one drawer navigator with the home, programme, account and VOD
 * navigators.
 */
private val channelsNavControllerNavigator: ChannelsNavControllerNavigator by lazy { ChannelsNavControllerNavigator(drawerNavControllerNavigator) }
private val contactNavControllerNavigator: ContactNavControllerNavigator by lazy { ContactNavControllerNavigator() }
/**
 * It is built with no constructor arguments, which keeps the lazy chain free of cycles: the nine
 * navigators that read this property never cause it to read them back. It is exposed as
 * SideMenuNavigator and under the DRAWER holder tag.
 */
private val drawerNavControllerNavigator: DrawerNavControllerNavigator by lazy { DrawerNavControllerNavigator() }
/**
 * The programme day-range navigator and the EPG-for-channel day-range navigator on the next line
 * are separate objects with separate holder tags. A holder set for one is not the holder for the
 * other.
 */
private val programmeDayRangeNavControllerNavigator: ProgrammeDayRangeNavControllerNavigator by lazy { ProgrammeDayRangeNavControllerNavigator() }
private val epgForChannelDayRangeNavControllerNavigator: EpgForChannelDayRangeNavControllerNavigator by lazy { EpgForChannelDayRangeNavControllerNavigator() }
private val hourRangeNavControllerNavigator: HourRangeNavControllerNavigator by lazy { HourRangeNavControllerNavigator() }
/**
 * The three more-options navigators, the plain one, the one in details and the one in
 * EPG-for-channel, are three distinct instances, each with its own interface and its own holder
 * tag.
 */
private val moreOptionsNavControllerNavigator: MoreOptionsNavControllerNavigator by lazy { MoreOptionsNavControllerNavigator() }
private val moreOptionsInDetailsNavControllerNavigator: MoreOptionsInDetailsNavControllerNavigator by lazy { MoreOptionsInDetailsNavControllerNavigator() }
private val moreOptionsInEpgForChannelNavControllerNavigator: MoreOptionsInEpgForChannelNavControllerNavigator by lazy { MoreOptionsInEpgForChannelNavControllerNavigator() }
/**
 * Backs PlayerNavigator and the PLAYER tag. It is created when either binding is first resolved.
 */
private val playerNavControllerNavigator: PlayerNavControllerNavigator by lazy { PlayerNavControllerNavigator() }
private val packetsNavControllerNavigator: PacketsNavControllerNavigator by lazy { PacketsNavControllerNavigator() }
/**
 * Backs ChannelDetailsNavigator and the CHANNEL_DETAILS tag. Its holder binding is declared after
 * the DrawerWrapper factory, which has no effect on resolution.
 */
private val channelDetailsNavControllerNavigator: ChannelDetailsNavControllerNavigator by lazy { ChannelDetailsNavControllerNavigator() }
private val myDevicesNavControllerNavigator: MyDevicesNavControllerNavigator by lazy { MyDevicesNavControllerNavigator() }
private val searchNavControllerNavigator: SearchNavControllerNavigator by lazy { SearchNavControllerNavigator() }
private val programmeDetailsNavControllerNavigator: ProgrammeDetailsNavControllerNavigator by lazy { ProgrammeDetailsNavControllerNavigator() }
private val epgForChannelNavControllerNavigator: EpgForChannelNavControllerNavigator by lazy { EpgForChannelNavControllerNavigator() }
private val channelDetailsInfoNavControllerNavigator: ChannelDetailsInfoNavControllerNavigator by lazy { ChannelDetailsInfoNavControllerNavigator() }
/**
 * Backs StbPinDialogNavigator and the STB_PIN tag. The payment and account PIN dialogs below each
 * have their own instances.
 */
private val stbPinDialogNavControllerNavigator: StbPinDialogNavControllerNavigator by lazy { StbPinDialogNavControllerNavigator() }
/**
 * The favourites move-back and side-menu navigators are separate instances behind separate
 * interfaces and tags.
 */
private val favouritesMoveBackNavControllerNavigator: FavouritesMoveBackNavControllerNavigator by lazy { FavouritesMoveBackNavControllerNavigator() }
private val favouritesSideMenuNavControllerNavigator: FavouritesSideMenuNavControllerNavigator by lazy { FavouritesSideMenuNavControllerNavigator() }
/**
 * This object is registered three times: as RecordingsMoveBackNavigator, under
 * STB_RECORDINGS_MOVE_BACK and under RECORDINGS. All three lookups return this single instance.
 */
private val stbRecordingsMoveBackNavControllerNavigator: StbRecordingsMoveBackNavControllerNavigator by lazy { StbRecordingsMoveBackNavControllerNavigator() }
/**
 * The NPVR move-back navigator is kept apart from the STB one. It has its own interface,
 * NpvrRecordingsMoveBackNavigator, and its own tag, so the two recording flows never share a
 * holder.
 */
private val npvrRecordingsMoveBackNavControllerNavigator: NpvrRecordingsMoveBackNavControllerNavigator by lazy { NpvrRecordingsMoveBackNavControllerNavigator() }
/**
 * Bound to the RecordingsSideMenuNavigator interface and to the STB_RECORDINGS_SIDE_MENU tag.
 */
private val stbRecordingsSideMenuNavControllerNavigator: StbRecordingsSideMenuNavControllerNavigator by lazy { StbRecordingsSideMenuNavControllerNavigator() }
private val programmeEpgListNavControllerNavigator: ProgrammeEpgListNavControllerNavigator by lazy { ProgrammeEpgListNavControllerNavigator() }
private val channelDetailsEpgListNavControllerNavigator: ChannelDetailsEpgListNavControllerNavigator by lazy { ChannelDetailsEpgListNavControllerNavigator() }
/**
 * Backs ChangeDeviceNameDialogNavigator and the CHANGE_DEVICE_NAME tag.
 */
private val changeDeviceNameDialogNavControllerNavigator: ChangeDeviceNameNavControllerNavigator by lazy { ChangeDeviceNameNavControllerNavigator() }
/**
 * The movies, series and kids navigators each take the drawer navigator. Resolving any one of them
 * on a fresh process creates the drawer navigator as well.
 */
private val moviesNavControllerNavigator: MoviesNavControllerNavigator by lazy { MoviesNavControllerNavigator(drawerNavControllerNavigator) }
private val seriesNavControllerNavigator: SeriesNavControllerNavigator by lazy { SeriesNavControllerNavigator(drawerNavControllerNavigator) }
private val kidsNavControllerNavigator: KidsNavControllerNavigator by lazy { KidsNavControllerNavigator(drawerNavControllerNavigator) }
/**
 * The series-details navigator also receives the drawer navigator, while the season-details
 * navigator below does not.
 */
private val seriesDetailsNavControllerNavigator: SeriesDetailsNavControllerNavigator by lazy { SeriesDetailsNavControllerNavigator(drawerNavControllerNavigator) }
private val vodDescriptionNavControllerNavigator: VodDescriptionNavControllerNavigator by lazy { VodDescriptionNavControllerNavigator() }
/**
 * The property is named vodDetails but holds a MovieDetailsNavControllerNavigator. It answers
 * VodDetailsNavigator and the VOD_DETAILS tag, and takes the drawer navigator like the other VOD
 * screens.
 */
private val vodDetailsNavControllerNavigator: MovieDetailsNavControllerNavigator by lazy { MovieDetailsNavControllerNavigator(drawerNavControllerNavigator) }
private val seasonDetailsNavControllerNavigator: SeasonDetailsNavControllerNavigator by lazy { SeasonDetailsNavControllerNavigator() }
private val vodListNavControllerNavigator: VodListNavControllerNavigator by lazy { VodListNavControllerNavigator() }
/**
 * The sorting and genres dialog navigators are separate instances under VodSortingNavigator and
 * VodGenresNavigator, with the VOD_SORTING_DIALOG and VOD_GENRES_DIALOG tags.
 */
private val vodSortingNavControllerNavigator: VodSortingNavControllerNavigator by lazy { VodSortingNavControllerNavigator() }
private val vodGenreNavControllerNavigator: VodGenresNavControllerNavigator by lazy { VodGenresNavControllerNavigator() }
private val paymentNavControllerNavigator: PaymentNavControllerNavigator by lazy { PaymentNavControllerNavigator() }
/**
 * Backs PaymentPinDialogNavigator and the PAYMENT_PIN_DIALOG tag.
 */
private val paymentPinDialogNavControllerNavigator: PaymentPinDialogNavControllerNavigator by lazy { PaymentPinDialogNavControllerNavigator() }
/**
 * Backs InputPinDialogNavigator and the INPUT_PIN_DIALOG tag.
 */
private val inputPinNavControllerNavigator: InputPinNavControllerNavigator by lazy { InputPinNavControllerNavigator() }
private val availablePacketsNavControllerNavigator: AvailablePacketsNavControllerNavigator by lazy { AvailablePacketsNavControllerNavigator() }
private val packetDetailsNavControllerNavigator: PacketDetailsNavControllerNavigator by lazy { PacketDetailsNavControllerNavigator() }
private val voucherNavControllerNavigator: VoucherNavControllerNavigator by lazy { VoucherNavControllerNavigator() }
/**
 * Backs MultipleAccountsNavigator. Its holder binding is the last one in the first block of tags.
 */
private val multipleAccountsNavControllerNavigator: MultipleAccountsNavControllerNavigator by lazy { MultipleAccountsNavControllerNavigator() }
private val forgotPasswordLandingNavControllerNavigator: ForgotPasswordLandingNavControllerNavigator by lazy { ForgotPasswordLandingNavControllerNavigator() }
private val forgotPasswordNavControllerNavigator: ForgotPasswordNavControllerNavigator by lazy { ForgotPasswordNavControllerNavigator() }
/**
 * This object is bound only as MainNavigator. It has no NavControllerHolder binding, so no tag
 * lookup in this module can reach it.
 */
private val mainNavControllerNavigator: MainNavControllerNavigator by lazy { MainNavControllerNavigator() }
/**
 * Bound only as ChannelGenresNavigator, with no holder tag. Together with the main navigator, it
 * is one of the two objects here that are reachable only through their interface.
 */
private val channelCategoriesNavControllerNavigator: ChannelCategoriesNavControllerNavigator by lazy { ChannelCategoriesNavControllerNavigator() }

/**
 * Each call returns a new DI.Module, but the values it hands out are the file-level lazy objects.
 * Two DI containers built from two calls therefore share the same navigator instances. Kodein
 * identifies the module by the NAVIGATION entry's name. application is used only by the
 * DrawerWrapper factory binding.
 */
fun getNavigationModule(application: Application) = DI.Module(ModuleName.NAVIGATION.name) {
    // singleton caches, per container, whatever the lambda returns. The lambda only reads the lazy
    // property, so the first lookup of either LoginNavigator or the LOGIN holder creates the
    // object, and the other lookup returns that same object.
    bind<LoginNavigator>() with singleton { loginNavControllerNavigator }
    bind<MultiOperatorLoginNavigator>() with singleton { multiOperatorLoginNavControllerNavigator }
    bind<LinkingLandingNavigator>() with singleton { linkingLandingNavControllerNavigator }
    bind<LinkAccountNavigator>() with singleton { linkAccountNavControllerNavigator }
    bind<AddDeviceNavigator>() with singleton { addDeviceNavControllerNavigator }
    bind<AppLoaderNavigator>() with singleton { appLoaderNavControllerNavigator }
    bind<DeviceLimitNavigator>() with singleton { deviceLimitNavControllerNavigator }
    // Resolving MyAccountNavigator also forces the drawer navigator's creation, because the lazy
    // initializer for this property reads it.
    bind<MyAccountNavigator>() with singleton { myAccountNavControllerNavigator }
    bind<HomeNavigator>() with singleton { homeNavControllerNavigator }
    bind<RemindersNavigator>() with singleton { remindersNavControllerNavigator }
    bind<TvProgrammeNavigator>() with singleton { tvProgrammeNavControllerNavigator }
    // The favourites and EPG-list interfaces map one-to-one onto their navigators. The same
    // objects reappear under the matching tags in the holder block.
    bind<FavouritesMoveBackNavigator>() with singleton { favouritesMoveBackNavControllerNavigator }
    bind<FavouritesSideMenuNavigator>() with singleton { favouritesSideMenuNavControllerNavigator }
    bind<ProgrammeEpgListNavigator>() with singleton { programmeEpgListNavControllerNavigator }
    bind<ChannelDetailsEpgListNavigator>() with singleton { channelDetailsEpgListNavControllerNavigator }
    // Resolves to agreementsNavControllerNavigator, which is the same object as the AGREEMENTS
    // holder tag and not the TERMS_OF_USE one.
    bind<AgreementNavigator>() with singleton { agreementsNavControllerNavigator }
    bind<ChannelsNavigator>() with singleton { channelsNavControllerNavigator }
    bind<ContactNavigator>() with singleton { contactNavControllerNavigator }
    // The drawer navigator reaches use cases as SideMenuNavigator. It is the same instance that
    // the nine drawer-aware navigators were given at construction.
    bind<SideMenuNavigator>() with singleton { drawerNavControllerNavigator }
    bind<EpgForChannelDayRangeNavigator>() with singleton { epgForChannelDayRangeNavControllerNavigator }
    bind<ProgrammeDayRangeNavigator>() with singleton { programmeDayRangeNavControllerNavigator }
    bind<HourRangeNavigator>() with singleton { hourRangeNavControllerNavigator }
    bind<MoreOptionsNavigator>() with singleton { moreOptionsNavControllerNavigator }
    bind<MoreOptionsInDetailsNavigator>() with singleton { moreOptionsInDetailsNavControllerNavigator }
    bind<MoreOptionsInEpgForChannelNavigator>() with singleton { moreOptionsInEpgForChannelNavControllerNavigator }
    // Binds the channel details interface. The matching CHANNEL_DETAILS holder binding sits after
    // the DrawerWrapper factory further down.
    bind<ChannelDetailsNavigator>() with singleton { channelDetailsNavControllerNavigator }
    bind<PlayerNavigator>() with singleton { playerNavControllerNavigator }
    bind<MyDevicesNavigator>() with singleton { myDevicesNavControllerNavigator }
    bind<ProgrammeDetailsNavigator>() with singleton { programmeDetailsNavControllerNavigator }
    bind<SearchNavigator>() with singleton { searchNavControllerNavigator }
    bind<PacketsNavigator>() with singleton { packetsNavControllerNavigator }
    bind<EpgForChannelNavigator>() with singleton { epgForChannelNavControllerNavigator }
    bind<ChannelDetailsInfoNavigator>() with singleton { channelDetailsInfoNavControllerNavigator }
    bind<StbPinDialogNavigator>() with singleton { stbPinDialogNavControllerNavigator }
    // Both STB recording interfaces, side menu and move-back, resolve to the STB navigators. The
    // NPVR interface on the following line resolves to its own object.
    bind<RecordingsSideMenuNavigator>() with singleton { stbRecordingsSideMenuNavControllerNavigator }
    bind<RecordingsMoveBackNavigator>() with singleton { stbRecordingsMoveBackNavControllerNavigator }
    bind<NpvrRecordingsMoveBackNavigator>() with singleton { npvrRecordingsMoveBackNavControllerNavigator }
    bind<ChangeDeviceNameDialogNavigator>() with singleton { changeDeviceNameDialogNavControllerNavigator }
    // The VOD interfaces resolve to the drawer-aware movies, series, kids and series-details
    // navigators. Any of them built first also builds the drawer navigator.
    bind<VodMoviesNavigator>() with singleton { moviesNavControllerNavigator }
    bind<VodSeriesNavigator>() with singleton { seriesNavControllerNavigator }
    bind<VodKidsNavigator>() with singleton { kidsNavControllerNavigator }
    bind<SeriesDetailsNaviator>() with singleton { seriesDetailsNavControllerNavigator }
    bind<VodDescriptionNavigator>() with singleton { vodDescriptionNavControllerNavigator }
    bind<SeasonDetailsNavigator>() with singleton { seasonDetailsNavControllerNavigator }
    // VodDetailsNavigator is served by the MovieDetailsNavControllerNavigator held in
    // vodDetailsNavControllerNavigator.
    bind<VodDetailsNavigator>() with singleton { vodDetailsNavControllerNavigator }
    bind<VodListNavigator>() with singleton { vodListNavControllerNavigator }
    bind<VodSortingNavigator>() with singleton { vodSortingNavControllerNavigator }
    bind<VodGenresNavigator>() with singleton { vodGenreNavControllerNavigator }
    bind<PaymentNavigator>() with singleton { paymentNavControllerNavigator }
    bind<PaymentPinDialogNavigator>() with singleton { paymentPinDialogNavControllerNavigator }
    // InputPinDialogNavigator is served by inputPinNavControllerNavigator. Its holder tag is
    // INPUT_PIN_DIALOG.
    bind<InputPinDialogNavigator>() with singleton { inputPinNavControllerNavigator }
    bind<AvailablePacketsNavigator>() with singleton { availablePacketsNavControllerNavigator }
    bind<PacketDetailsNavigator>() with singleton { packetDetailsNavControllerNavigator }
    bind<VoucherNavigator>() with singleton { voucherNavControllerNavigator }
    bind<MultipleAccountsNavigator>() with singleton { multipleAccountsNavControllerNavigator }
    bind<ForgotPasswordLandingNavigator>() with singleton { forgotPasswordLandingNavControllerNavigator }
    bind<ForgotPasswordNavigator>() with singleton { forgotPasswordNavControllerNavigator }
    // The main navigator has this binding only. There is no NavControllerHolder entry for it
    // below.
    bind<MainNavigator>() with singleton { mainNavControllerNavigator }
    // ChannelGenresNavigator is served by the channel categories navigator, and no holder tag
    // points at that object.
    bind<ChannelGenresNavigator>() with singleton { channelCategoriesNavControllerNavigator }

    // Every NavControllerHolder binding needs its own tag. Kodein keys bindings by type and tag,
    // and it rejects a second binding for the same key in a module unless overriding is allowed. A
    // new screen needs a tag here that points at the same lazy property its navigator interface
    // uses; otherwise the holder and the navigator become two separate objects.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.LOGIN) with singleton { loginNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MULTI_OPERATOR_LOGIN) with singleton { multiOperatorLoginNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.LINKING_LANDING) with singleton { linkingLandingNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.LINK_ACCOUNT) with singleton { linkAccountNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.ADD_DEVICE) with singleton { addDeviceNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.APP_LOADER) with singleton { appLoaderNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.DEVICE_LIMIT) with singleton { deviceLimitNavControllerNavigator }
    // TERMS_OF_USE resolves to agreementNavControllerNavigator, the only object in this module
    // with a holder binding but no navigator-interface binding.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.TERMS_OF_USE) with singleton { agreementNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MY_ACCOUNT) with singleton { myAccountNavControllerNavigator }
    // HOME returns the same object as HomeNavigator. Whichever is resolved first builds it, and
    // builds the drawer navigator before it.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.HOME) with singleton { homeNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.REMINDERS) with singleton { remindersNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.TV_PROGRAMME) with singleton { tvProgrammeNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.FAVOURITES_MOVE_BACK) with singleton { favouritesMoveBackNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.FAVOURITES_SIDE_MENU) with singleton { favouritesSideMenuNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PROGRAMME_EPG_LIST) with singleton { programmeEpgListNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.CHANNEL_DETAILS_EPG_LIST) with singleton { channelDetailsEpgListNavControllerNavigator }
    // AGREEMENTS shares its object with AgreementNavigator, unlike TERMS_OF_USE above.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.AGREEMENTS) with singleton { agreementsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.CHANNELS) with singleton { channelsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.CONTACT) with singleton { contactNavControllerNavigator }
    // DRAWER returns the same instance as SideMenuNavigator and the one held by the drawer-aware
    // navigators.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.DRAWER) with singleton { drawerNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.EPG_FOR_CHANNEL_DAY_RANGE) with singleton { epgForChannelDayRangeNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PROGRAMME_DAY_RANGE) with singleton { programmeDayRangeNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.HOUR_RANGE) with singleton { hourRangeNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MY_DEVICES) with singleton { myDevicesNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.SEARCH) with singleton { searchNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PACKETS) with singleton { packetsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PROGRAMME_DETAILS) with singleton { programmeDetailsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.EPG_FOR_CHANNEL) with singleton { epgForChannelNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.CHANNEL_DETAILS_INFO) with singleton { channelDetailsInfoNavControllerNavigator }
    // The first block of holder bindings ends here. The rest follow after the DrawerWrapper
    // factory binding.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MULTIPLE_ACCOUNTS) with singleton { multipleAccountsNavControllerNavigator }

    // This is the only binding here resolved through a factory. Kodein calls
    // DrawerWrapperFactory(application) with the argument given at each lookup and caches nothing
    // for it. Its position among the holder bindings has no effect, because Kodein resolves by
    // key, not by declaration order.
    bind<DrawerWrapper>() with factory(DrawerWrapperFactory(application))
    bind<NavControllerHolder>(tag = NavControllerHolderTag.CHANNEL_DETAILS) with singleton { channelDetailsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PLAYER) with singleton { playerNavControllerNavigator }
    // The three more-options tags, plain, in details and in EPG-for-channel, map to three distinct
    // instances, matching their three interface bindings.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MORE_OPTIONS) with singleton { moreOptionsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MORE_OPTIONS_IN_DETAILS) with singleton { moreOptionsInDetailsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MORE_OPTIONS_IN_EPG_FOR_CHANNEL) with singleton { moreOptionsInEpgForChannelNavControllerNavigator }
    // STB_PIN returns the object behind StbPinDialogNavigator.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.STB_PIN) with singleton { stbPinDialogNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.STB_RECORDINGS_SIDE_MENU) with singleton { stbRecordingsSideMenuNavControllerNavigator }
    // STB_RECORDINGS_MOVE_BACK returns the same object as RecordingsMoveBackNavigator.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.STB_RECORDINGS_MOVE_BACK) with singleton { stbRecordingsMoveBackNavControllerNavigator }
    // The legacy recordings screen shares the navigator bound to RecordingsMoveBackNavigator.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.RECORDINGS) with singleton { stbRecordingsMoveBackNavControllerNavigator }
    // NPVR_RECORDINGS_MOVE_BACK resolves to a different object from both STB recording tags above.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.NPVR_RECORDINGS_MOVE_BACK) with singleton { npvrRecordingsMoveBackNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.CHANGE_DEVICE_NAME) with singleton { changeDeviceNameDialogNavControllerNavigator }
    // The MOVIES, SERIES and KIDS tags return the drawer-aware VOD navigators, the same instances
    // as VodMoviesNavigator, VodSeriesNavigator and VodKidsNavigator.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.MOVIES) with singleton { moviesNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.SERIES) with singleton { seriesNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.KIDS) with singleton { kidsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.SERIES_DETAILS) with singleton { seriesDetailsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.VOD_DESCRIPTION) with singleton { vodDescriptionNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.SEASON_DETAILS) with singleton { seasonDetailsNavControllerNavigator }
    // VOD_DETAILS returns the MovieDetailsNavControllerNavigator, which is also bound as
    // VodDetailsNavigator.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.VOD_DETAILS) with singleton { vodDetailsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.VOD_LIST) with singleton { vodListNavControllerNavigator }
    // The two VOD dialog tags point at separate sorting and genres navigators.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.VOD_SORTING_DIALOG) with singleton { vodSortingNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.VOD_GENRES_DIALOG) with singleton { vodGenreNavControllerNavigator }
    // The payment, payment PIN, input PIN and voucher tags each return the object bound to the
    // matching interface above.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PAYMENT) with singleton { paymentNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PAYMENT_PIN_DIALOG) with singleton { paymentPinDialogNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.INPUT_PIN_DIALOG) with singleton { inputPinNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.VOUCHER) with singleton { voucherNavControllerNavigator }
    // The available-packets and packet-details tags are separate from the PACKETS tag in the first
    // block. Each has its own instance.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.AVAILABLE_PACKETS) with singleton { availablePacketsNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.PACKET_DETAILS) with singleton { packetDetailsNavControllerNavigator }
    // With the forgot-password pair the holder list ends. It has 59 tagged bindings in total,
    // because one object appears under two tags and two navigators have no tag.
    bind<NavControllerHolder>(tag = NavControllerHolderTag.FORGOT_PASSWORD_LANDING) with singleton { forgotPasswordLandingNavControllerNavigator }
    bind<NavControllerHolder>(tag = NavControllerHolderTag.FORGOT_PASSWORD) with singleton { forgotPasswordNavControllerNavigator }
}
