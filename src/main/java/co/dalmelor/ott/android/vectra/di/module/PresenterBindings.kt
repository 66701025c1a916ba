/*
 * Registers the app's screen presenters with a Kodein DI container. A single stateless object is
 * invoked on a DI.Builder and, in one pass, adds one binding per presenter type, each pointing to
 * a matching function reference that Kodein calls whenever that type is requested. No presenter is
 * created during registration; construction happens at retrieval time, after the container is
 * built. Because the object is itself a function of DI.Builder, it can be handed to any code that
 * takes a builder block, and it must run at most once per builder.
 */
package co.dalmelor.ott.android.vectra.di.module

import co.dalmelor.ott.interactor.cast.CastPresenter
import co.dalmelor.ott.vectra.main.MainPresenter
import co.dalmelor.ott.vectra.usecase.addDevice.AddDevicePresenter
import co.dalmelor.ott.vectra.usecase.agreement.AgreementPresenter
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderPresenter
import co.dalmelor.ott.vectra.usecase.availablePackets.AvailablePacketsPresenter
import co.dalmelor.ott.vectra.usecase.cancelSubscription.CancelSubscriptionPresenter
import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogPresenter
import co.dalmelor.ott.vectra.usecase.changePin.ChangePinDialogPresenter
import co.dalmelor.ott.vectra.usecase.channel.ChannelsPresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.AndroidChannelDetailsPresenter
import co.dalmelor.ott.vectra.usecase.channelDetails.ChannelDetailsPresenter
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
import co.dalmelor.ott.vectra.usecase.myAccount.extended.ExtendedMyAccountPresenter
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
import co.dalmelor.ott.vectra.usecase.subscriptions.SubscriptionsPresenter
import co.dalmelor.ott.vectra.usecase.tvProgramme.TvProgrammePresenter
import co.dalmelor.ott.vectra.usecase.vodDetails.VodDetailsPresenter
import co.dalmelor.ott.vectra.usecase.vodList.VodListPresenter
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.VodGenresPresenter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.VodSortingPresenter

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.provider

// Binds every presenter as a provider, so each retrieval creates a new instance.
internal object PresenterBindings : (DI.Builder) -> Unit {
    /**
     * Runs once per container build. Calling it a second time on the same builder would bind each
     * type again, and Kodein rejects a repeated binding for a type unless overriding is enabled,
     * so the container build would fail. The builder comes in as a plain parameter rather than as
     * a receiver, which is why every bind and provider call is qualified with builder.
     */
    override fun invoke(builder: DI.Builder) {
        // Each line pairs a type key with a function reference. The reified type argument of bind
        // fixes the key, and the reference's return type must be that type or a subtype for the
        // line to compile. Lines are independent of one another, so their order has no effect on
        // which instance a request receives.
        builder.bind<MainPresenter>() with builder.provider(::MainPresenterProvider)
        builder.bind<AddDevicePresenter>() with builder.provider(::AddDevicePresenterProvider)
        builder.bind<AgreementPresenter>() with builder.provider(::AgreementPresenterProvider)
        // Resolution is lazy: a provider runs only when its type is asked for. A presenter may
        // therefore depend on types bound further down this list or in other modules, as long as
        // those bindings exist in the finished container when the request is made.
        builder.bind<AppLoaderPresenter>() with builder.provider(::AppLoaderPresenterProvider)
        builder.bind<ChangeDeviceNameDialogPresenter>() with builder.provider(::ChangeDeviceNameDialogPresenterProvider)
        builder.bind<ChangePinDialogPresenter>() with builder.provider(::ChangePinDialogPresenterProvider)
        builder.bind<ChannelsPresenter>() with builder.provider(::ChannelsPresenterProvider)
        // ChannelDetailsPresenter and AndroidChannelDetailsPresenter get separate keys. Kodein
        // matches requests on the exact bound type by default, so asking for one of these types
        // never falls back to the other's binding. A screen must request the type it was written
        // against.
        builder.bind<ChannelDetailsPresenter>() with builder.provider(::ChannelDetailsPresenterProvider)
        builder.bind<AndroidChannelDetailsPresenter>() with builder.provider(::AndroidChannelDetailsPresenterProvider)
        builder.bind<ChannelDetailsInfoPresenter>() with builder.provider(::ChannelDetailsInfoPresenterProvider)
        builder.bind<ContactPresenter>() with builder.provider(::ContactPresenterProvider)
        builder.bind<DeviceLimitPresenter>() with builder.provider(::DeviceLimitPresenterProvider)
        // With provider scope, two screens that each request TvProgrammePresenter receive distinct
        // objects, and so does one screen that requests it twice. Data meant to outlive a single
        // presenter therefore cannot be kept on the presenter itself and has to live in whatever
        // the provider passes into it.
        builder.bind<TvProgrammePresenter>() with builder.provider(::TvProgrammePresenterProvider)
        builder.bind<EpgForChannelPresenter>() with builder.provider(::EpgForChannelPresenterProvider)
        builder.bind<ChannelDetailsEpgListPresenter>() with builder.provider(::ChannelDetailsEpgListPresenterProvider)
        builder.bind<ProgrammeEpgListPresenter>() with builder.provider(::ProgrammeEpgListPresenterProvider)
        builder.bind<EpgForChannelDayRangePresenter>() with builder.provider(::EpgForChannelDayRangePresenterProvider)
        builder.bind<ProgrammeDayRangePresenter>() with builder.provider(::ProgrammeDayRangePresenterProvider)
        builder.bind<HourRangePresenter>() with builder.provider(::HourRangePresenterProvider)
        builder.bind<FavouritesMoveBackPresenter>() with builder.provider(::FavouritesMoveBackPresenterProvider)
        builder.bind<FavouritesSideMenuPresenter>() with builder.provider(::FavouritesSideMenuPresenterProvider)
        builder.bind<HomePresenter>() with builder.provider(::HomePresenterProvider)
        // Adding a presenter takes an import, a bind line here and a matching provider function. A
        // missing provider function fails compilation. A request for a presenter that has no line
        // here still compiles but fails at runtime with Kodein's not-found error.
        builder.bind<LoginPresenter>() with builder.provider(::LoginPresenterProvider)
        builder.bind<MoreOptionsPresenter>() with builder.provider(::MoreOptionsPresenterProvider)
        builder.bind<MoreOptionsInDetailsPresenter>() with builder.provider(::MoreOptionsInDetailsPresenterProvider)
        builder.bind<MoreOptionsInEpgForChannelPresenter>() with builder.provider(::MoreOptionsInEpgForChannelPresenterProvider)
        builder.bind<MyAccountPresenter>() with builder.provider(::MyAccountPresenterProvider)
        builder.bind<MyDevicesPresenter>() with builder.provider(::MyDevicesPresenterProvider)
        builder.bind<PacketsPresenter>() with builder.provider(::PacketsPresenterProvider)
        // The player presenter is bound like the rest, with no scope or lifecycle of its own, so
        // each request builds a fresh one. Code that needs the same player presenter across
        // several uses has to keep its own reference to it.
        builder.bind<AndroidPlayerPresenter>() with builder.provider(::AndroidPlayerPresenterProvider)
        builder.bind<ProgrammeDetailsPresenter>() with builder.provider(::ProgrammeDetailsPresenterProvider)
        builder.bind<RecordingsMoveBackPresenter>() with builder.provider(::RecordingsMoveBackPresenterProvider)
        builder.bind<RecordingsSideMenuPresenter>() with builder.provider(::RecordingsSideMenuPresenterProvider)
        builder.bind<RemindersPresenter>() with builder.provider(::RemindersPresenterProvider)
        builder.bind<SearchPresenter>() with builder.provider(::SearchPresenterProvider)
        builder.bind<SideMenuPresenter>() with builder.provider(::SideMenuPresenterProvider)
        // Dialog presenters such as this PIN one follow the same rule: each request returns a new
        // presenter object, never one reused from an earlier showing of the dialog.
        builder.bind<StbPinDialogPresenter>() with builder.provider(::StbPinDialogPresenterProvider)
        builder.bind<VodMoviesPresenter>() with builder.provider(::VodMoviesPresenterProvider)
        builder.bind<NpvrRecordingsMoveBackPresenter>() with builder.provider(::NpvrRecordingsMoveBackPresenterProvider)
        builder.bind<VodSeriesPresenter>() with builder.provider(::VodSeriesPresenterProvider)
        builder.bind<VodKidsPresenter>() with builder.provider(::VodKidsPresenterProvider)
        builder.bind<SeriesDetailsPresenter>() with builder.provider(::SeriesDetailsPresenterProvider)
        builder.bind<VodDescriptionPresenter>() with builder.provider(::VodDescriptionPresenterProvider)
        builder.bind<SeasonDetailsPresenter>() with builder.provider(::SeasonDetailsPresenterProvider)
        builder.bind<VodDetailsPresenter>() with builder.provider(::VodDetailsPresenterProvider)
        builder.bind<VodListPresenter>() with builder.provider(::VodListPresenterProvider)
        builder.bind<VodSortingPresenter>() with builder.provider(::VodSortingPresenterProvider)
        builder.bind<VodGenresPresenter>() with builder.provider(::VodGenresPresenterProvider)
        // The payment presenters are also per request, so two payment screens open at the same
        // time each hold their own presenter rather than sharing one.
        builder.bind<PaymentPresenter>() with builder.provider(::PaymentPresenterProvider)
        builder.bind<PaymentPinDialogPresenter>() with builder.provider(::PaymentPinDialogPresenterProvider)
        builder.bind<PacketDetailsPresenter>() with builder.provider(::PacketDetailsPresenterProvider)
        builder.bind<InputPinDialogPresenter>() with builder.provider(::InputPinDialogPresenterProvider)
        // CastPresenter comes from a package outside the vectra use-case tree. It is still
        // registered the same way and falls under the same one-binding-per-type rule as every
        // other line.
        builder.bind<CastPresenter>() with builder.provider(::CastPresenterProvider)
        builder.bind<AvailablePacketsPresenter>() with builder.provider(::AvailablePacketsPresenterProvider)
        builder.bind<VoucherPresenter>() with builder.provider(::VoucherPresenterProvider)
        builder.bind<CancelSubscriptionPresenter>() with builder.provider(::CancelSubscriptionPresenterProvider)
        builder.bind<ExtendedMyAccountPresenter>() with builder.provider(::ExtendedMyAccountPresenterProvider)
        builder.bind<SubscriptionsPresenter>() with builder.provider(::SubscriptionsPresenterProvider)
        builder.bind<MultipleAccountsPresenter>() with builder.provider(::MultipleAccountsPresenterProvider)
        builder.bind<MultiOperatorLoginPresenter>() with builder.provider(::MultiOperatorLoginPresenterProvider)
        builder.bind<LinkingLandingPresenter>() with builder.provider(::LinkingLandingPresenterProvider)
        builder.bind<LinkAccountPresenter>() with builder.provider(::LinkAccountPresenterProvider)
        builder.bind<ForgotPasswordLandingPresenter>() with builder.provider(::ForgotPasswordLandingPresenterProvider)
        // This is the last binding. The method returns Unit and leaves the builder open, so other
        // modules can still add bindings to the same builder before the container is built,
        // provided none of them binds one of these types again.
        builder.bind<ForgotPasswordPresenter>() with builder.provider(::ForgotPasswordPresenterProvider)
    }
}
