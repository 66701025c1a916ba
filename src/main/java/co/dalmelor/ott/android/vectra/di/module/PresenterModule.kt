/*
 * Registers every screen and dialog presenter of the app with the Kodein dependency-injection
 * container, so that screens can obtain them by type instead of constructing them. The module
 * takes its name from the PRESENTER entry of ModuleName, and only takes effect once a DI container
 * imports it. Each of the 60 entries is a provider binding: Kodein runs the lambda again on every
 * retrieval, so two lookups of the same presenter give two separate objects and no presenter state
 * is shared through this module. Every presenter here is built with its no-argument constructor,
 * so nothing it needs is passed in from this file.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.android.vectra.common.di.module.ModuleName
import co.dalmelor.ott.interactor.cast.CastPresenter
import co.dalmelor.ott.vectra.main.MainPresenter
import co.dalmelor.ott.vectra.usecase.addDevice.AddDevicePresenter
import co.dalmelor.ott.vectra.usecase.agreement.AgreementPresenter
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderPresenter
import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsPresenter
import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogPresenter
import co.dalmelor.ott.vectra.usecase.changePin.ChangePinDialogPresenter
import co.dalmelor.ott.vectra.usecase.channel.ChannelsPresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.AndroidChannelDetailsPresenter
import co.dalmelor.ott.vectra.usecase.channelDetailsInfo.ChannelDetailsInfoPresenter
import co.dalmelor.ott.vectra.usecase.contact.ContactPresenter
import co.dalmelor.ott.vectra.usecase.deviceLimit.DeviceLimitPresenter
import co.dalmelor.ott.vectra.usecase.epg.forChannel.EpgForChannelPresenter
import co.dalmelor.ott.vectra.usecase.epg.list.channelDetails.ChannelDetailsEpgListPresenter
import co.dalmelor.ott.vectra.usecase.epg.list.programme.ProgrammeEpgListPresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel.EpgForChannelDayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme.ProgrammeDayRangePresenter
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.HourRangePresenter
import co.dalmelor.ott.vectra.usecase.favourites.moveBack.FavouritesMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.favourites.sideMenu.FavouritesSideMenuPresenter
import co.dalmelor.ott.vectra.usecase.forgotPassword.ForgotPasswordPresenter
import co.dalmelor.ott.vectra.usecase.forgotPassword.landing.ForgotPasswordLandingPresenter
import co.dalmelor.ott.vectra.usecase.home.HomePresenter
import co.dalmelor.ott.vectra.usecase.kids.VodKidsPresenter
import co.dalmelor.ott.vectra.usecase.login.LoginPresenter
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkAccount.LinkAccountPresenter
import co.dalmelor.ott.vectra.usecase.login.external.linking.linkingLanding.LinkingLandingPresenter
import co.dalmelor.ott.vectra.usecase.login.external.multiOperatorLogin.MultiOperatorLoginPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.MoreOptionsPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.epgForChannel.MoreOptionsInEpgForChannelPresenter
import co.dalmelor.ott.vectra.usecase.moreOptions.inDetails.MoreOptionsInDetailsPresenter
import co.dalmelor.ott.vectra.usecase.movies.VodMoviesPresenter
import co.dalmelor.ott.vectra.usecase.multipleAccounts.MultipleAccountsPresenter
import co.dalmelor.ott.vectra.usecase.myAccount.MyAccountPresenter
import co.dalmelor.ott.vectra.usecase.myAccount.dialog.InputPinDialogPresenter
import co.dalmelor.ott.vectra.usecase.myDevices.MyDevicesPresenter
import co.dalmelor.ott.vectra.usecase.packetDetails.PacketDetailsPresenter
import co.dalmelor.ott.vectra.usecase.packets.PacketsPresenter
import co.dalmelor.ott.vectra.usecase.payment.PaymentPresenter
import co.dalmelor.ott.vectra.usecase.payment.voucher.VoucherPresenter
import co.dalmelor.ott.vectra.usecase.paymentPin.PaymentPinDialogPresenter
import co.dalmelor.ott.vectra.usecase.player.AndroidPlayerPresenter
import co.dalmelor.ott.vectra.usecase.programme.ProgrammeDetailsPresenter
import co.dalmelor.ott.vectra.usecase.recordings.moveBack.RecordingsMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.recordings.npvr.NpvrRecordingsMoveBackPresenter
import co.dalmelor.ott.vectra.usecase.recordings.sideMenu.RecordingsSideMenuPresenter
import co.dalmelor.ott.vectra.usecase.reminders.RemindersPresenter
import co.dalmelor.ott.vectra.usecase.search.SearchPresenter
import co.dalmelor.ott.vectra.usecase.series.VodSeriesPresenter
import co.dalmelor.ott.vectra.usecase.seriesDetails.SeriesDetailsPresenter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.SeasonDetailsPresenter
import co.dalmelor.ott.vectra.usecase.shared.description.vodDescription.VodDescriptionPresenter
import co.dalmelor.ott.vectra.usecase.sideMenu.SideMenuPresenter
import co.dalmelor.ott.vectra.usecase.stbPin.StbPinDialogPresenter
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammePresenter
import co.dalmelor.ott.vectra.usecase.vodDetails.VodDetailsPresenter
import co.dalmelor.ott.vectra.usecase.vodList.VodListPresenter
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.VodGenresPresenter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.VodSortingPresenter
import org.kodein.di.DI
import org.kodein.di.bindProvider

/**
 * The binding order inside this block has no effect on lookup, because Kodein resolves each
 * request by its type key rather than by position. Bindings are made without tags, so each
 * presenter class can appear only once unless overriding is enabled on the container.
 */
val presenterModule = DI.Module(ModuleName.PRESENTER.name) {

    // The type key comes from the lambda's return type, here MainPresenter itself. A caller that
    // asks for a supertype or interface of MainPresenter finds no binding through this line.
    bindProvider { MainPresenter() }

    // A new LoginPresenter is made for each screen that requests one, so login state left in an
    // earlier instance is not seen by the next instance.
    bindProvider { LoginPresenter() }

    bindProvider { HomePresenter() }

    bindProvider { ChannelDetailsInfoPresenter() }

    bindProvider { ProgrammeEpgListPresenter() }

    bindProvider { EpgForChannelPresenter() }

    bindProvider { ChannelDetailsEpgListPresenter() }

    bindProvider { EpgForChannelDayRangePresenter() }

    bindProvider { ProgrammeDayRangePresenter() }

    bindProvider { HourRangePresenter() }

    bindProvider { AddDevicePresenter() }

    bindProvider { TvProgrammePresenter() }

    bindProvider { ContactPresenter() }

    bindProvider { MoreOptionsPresenter() }

    bindProvider { MoreOptionsInEpgForChannelPresenter() }

    bindProvider { MoreOptionsInDetailsPresenter() }

    bindProvider { DeviceLimitPresenter() }

    bindProvider { MyDevicesPresenter() }

    bindProvider { MyAccountPresenter() }

    bindProvider { ChangePinDialogPresenter() }

    bindProvider { FavouritesSideMenuPresenter() }

    bindProvider { FavouritesMoveBackPresenter() }

    bindProvider { AgreementPresenter() }

    // This presenter is keyed by its concrete AndroidChannelDetailsPresenter type. Retrieval must
    // name that exact class, because this block binds no shared supertype for it.
    bindProvider { AndroidChannelDetailsPresenter() }

    // The same rule holds for AndroidPlayerPresenter. Each player screen that resolves it gets a
    // fresh instance, so playback state held in a presenter ends with the screen that owns it.
    bindProvider { AndroidPlayerPresenter() }

    bindProvider { AppLoaderPresenter() }

    bindProvider { AvailablePacketsPresenter() }

    // CastPresenter is imported from the interactor.cast package rather than the vectra.usecase
    // packages, but it is registered the same way. It follows the same one-instance-per-lookup
    // rule as the presenters around it.
    bindProvider { CastPresenter() }

    bindProvider { ChangeDeviceNameDialogPresenter() }

    bindProvider { ChannelsPresenter() }

    bindProvider { ForgotPasswordLandingPresenter() }

    bindProvider { ForgotPasswordPresenter() }

    bindProvider { InputPinDialogPresenter() }

    bindProvider { LinkAccountPresenter() }

    bindProvider { LinkingLandingPresenter() }

    bindProvider { MultiOperatorLoginPresenter() }

    bindProvider { MultipleAccountsPresenter() }

    // NpvrRecordingsMoveBackPresenter and RecordingsMoveBackPresenter are distinct classes, so
    // their two bindings have different type keys and do not collide, even though their names are
    // alike.
    bindProvider { NpvrRecordingsMoveBackPresenter() }

    bindProvider { PacketDetailsPresenter() }

    bindProvider { PacketsPresenter() }

    bindProvider { PaymentPinDialogPresenter() }

    bindProvider { PaymentPresenter() }

    bindProvider { ProgrammeDetailsPresenter() }

    bindProvider { RecordingsMoveBackPresenter() }

    bindProvider { RecordingsSideMenuPresenter() }

    bindProvider { RemindersPresenter() }

    bindProvider { SearchPresenter() }

    bindProvider { SeasonDetailsPresenter() }

    bindProvider { SeriesDetailsPresenter() }

    bindProvider { SideMenuPresenter() }

    // Dialog presenters such as this one get a new instance on each lookup as well. Reopening the
    // dialog by resolving it again starts from a freshly constructed presenter.
    bindProvider { StbPinDialogPresenter() }

    bindProvider { VodDescriptionPresenter() }

    bindProvider { VodDetailsPresenter() }

    bindProvider { VodGenresPresenter() }

    bindProvider { VodKidsPresenter() }

    bindProvider { VodListPresenter() }

    bindProvider { VodMoviesPresenter() }

    bindProvider { VodSeriesPresenter() }

    bindProvider { VodSortingPresenter() }

    // To add a presenter, import it and add one more bindProvider line inside this block. Binding
    // a class that is already listed raises a Kodein overriding error when the container is built,
    // unless overrides are explicitly allowed.
    bindProvider { VoucherPresenter() }
}
