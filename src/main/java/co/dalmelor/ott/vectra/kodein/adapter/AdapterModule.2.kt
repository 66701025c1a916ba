/*
 * Registers in a Kodein module how the app's list adapters are built, so screens get adapters from
 * the container instead of constructing them. Adapters that need tap callbacks or a selecting-mode
 * source are bound with factory: each retrieval passes those screen-specific objects in and gets a
 * fresh adapter. Adapters with no constructor input are bound with provider, which builds a new
 * instance on every retrieval. Neither binding kind caches, so these bindings never hand the same
 * adapter to two callers.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.RefreshButtonAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.OnRefreshButtonTapAction
import co.dalmelor.ott.vectra.tvusecase.productInfo.adapter.ProductInfoPersonListAdapter
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.OnProductInfoPersonTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvReminderListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderTapAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.channelGenres.list.ChannelGenresListAdapter
import co.dalmelor.ott.vectra.usecase.channelGenres.list.OnChannelGenreTapAction
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitListAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgListAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.programme.ChannelEpgListAdapter
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableChannelListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnChannelLogoTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeReplayTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * The name labels this module when a DI container imports it; none of these bindings is available
 * until that import happens.
 */
val adapterModule = DI.Module(name = "ADAPTERS") {

    // The first constructor argument is resolved from the container by instance() each time the
    // factory runs, so that type must be bound elsewhere or retrieval fails. The four callbacks
    // are read from the M4 argument as m1 to m4, so callers must fill it in the order of the
    // declared type parameters: programme tap, channel logo tap, more options, replay.
    bind<ProgrammeEpgListAdapter>() with factory { arg: M4<OnProgrammeTapAction, OnChannelLogoTapAction, OnProgrammeMoreOptionsTapAction, OnProgrammeReplayTapAction> ->
        ProgrammeEpgListAdapter(
            instance(),
            arg.m1,
            arg.m2,
            arg.m3,
            arg.m4)
    }

    // Follows the same pattern as the binding above: a container-resolved first argument, then m1
    // as the programme tap handler and m2 as the more-options handler.
    bind<ChannelEpgListAdapter>() with factory { arg: M2<OnProgrammeTapAction, OnProgrammeMoreOptionsTapAction> ->
        ChannelEpgListAdapter(
            instance(),
            arg.m1,
            arg.m2
        )
    }

    // Takes nothing from the container; both handlers come straight from the caller's argument.
    bind<TvProgrammeListAdapter>() with factory { arg: M2<OnProgrammeTapAction, OnProgrammeLongPressAction> ->
        TvProgrammeListAdapter(arg.m1, arg.m2)
    }

    bind<ProductInfoPersonListAdapter>() with factory { onPersonTapAction: OnProductInfoPersonTapAction ->
        ProductInfoPersonListAdapter(onPersonTapAction)
    }

    // Bound with provider, so it is retrieved without an argument, and each retrieval constructs a
    // new adapter.
    bind<LargeInfoRowAdapter>() with provider {
        LargeInfoRowAdapter()
    }

    bind<RefreshButtonAdapter>() with factory { onRefreshButtonTapAction: OnRefreshButtonTapAction ->
        RefreshButtonAdapter(onRefreshButtonTapAction)
    }

    // The argument is declared as OnTapAction<ProgrammeTile>, so callers must request the factory
    // with that exact generic type for Kodein to match this binding.
    bind<ProgrammeListAdapter>() with factory { onProgrammeTapAction: OnTapAction<ProgrammeTile> ->
        ProgrammeListAdapter(onProgrammeTapAction)
    }

    bind<DeviceLimitListAdapter>() with provider { DeviceLimitListAdapter() }

    bind<MultipleAccountListAdapter>() with provider { MultipleAccountListAdapter() }

    // Here m1 is the selecting-mode provider and m2 the tap action; the three Selectable adapters
    // below take their arguments in the same order.
    bind<ReminderListAdapter>() with factory { arg: M2<SelectingModeProvider, OnTapAction<ReminderTile>> -> ReminderListAdapter(arg.m1, arg.m2) }

    bind<TvReminderListAdapter>() with factory { arg: M2<OnReminderTapAction, OnReminderLongPressAction> ->
        TvReminderListAdapter(arg.m1, arg.m2)
    }

    bind<SelectableChannelListAdapter>() with factory { arg: M2<SelectingModeProvider, OnSelectableChannelTapAction> ->
        SelectableChannelListAdapter(arg.m1, arg.m2)
    }

    bind<SelectableProgrammeListAdapter>() with factory { arg: M2<SelectingModeProvider, OnSelectableProgrammeTapAction> ->
        SelectableProgrammeListAdapter(arg.m1, arg.m2)
    }

    bind<SelectableVodListAdapter>() with factory { arg: M2<SelectingModeProvider, OnSelectableVodTapAction> ->
        SelectableVodListAdapter(arg.m1, arg.m2)
    }

    // Takes one callback, passed directly as the factory argument with no wrapper.
    bind<ChannelGenresListAdapter>() with factory { tapAction: OnChannelGenreTapAction ->
        ChannelGenresListAdapter(tapAction)
    }

}
