/*
 * Registers how each list adapter in the app is built, as a Kodein DI module. Each entry binds an
 * adapter type under a string tag. Factory entries receive the cell callbacks at retrieval, either
 * as one action or packed in an M2, M3 or M4 tuple whose fields are unpacked by position into the
 * constructor. Provider entries take no argument. Both kinds build a new adapter on every
 * retrieval, so no adapter is shared between screens, and the few entries that call instance()
 * also need the importing container to bind that dependency.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.diagnostics.adapter.ServerListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.RefreshButtonAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.adapter.TvProgrammeLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.OnRefreshButtonTapAction
import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.OnMyDeviceLongPressAction
import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter.TvMyDevicesAdapter
import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.OfferAgreementsListAdapter
import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerGlobalSettingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.player.adapter.PlayerSettingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.OnProductDetailsButtonTapAction
import co.dalmelor.ott.vectra.tvusecase.productInfo.adapter.ProductInfoPersonListAdapter
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.OnProductInfoPersonTapAction
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter.OnPurchaseTapAction
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.adapter.PurchaseListAdapter
import co.dalmelor.ott.vectra.tvusecase.seriesProductDetails.cell.OnSeasonTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.CarouselAdapterBindingParameters
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.DescriptionListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ImageButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.ProductDetailsButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeasonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeriesDetailsSeasonsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeriesInfoListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TextButtonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvBannerListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvChannelListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpgProgrammesListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvEpisodeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvLargeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvNpvrRecordingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerEpisodeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerRecordingsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvPlayerSeasonListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProductSectionsListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvProgrammeListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvReminderListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodCarouselAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodDetailsBannerAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodGridListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.VodInfoListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.player.TvCenterZappingListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.player.TvSideZappingListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.recording.TvRecordingSectionAdapter
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeDateTapAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.OnTvProgrammeGenreTapAction
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeDateListAdapter
import co.dalmelor.ott.vectra.tvusecase.tvProgramme.adapter.TvProgrammeGenreListAdapter
import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelListAdapterFactory
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import co.dalmelor.ott.vectra.usecase.channel.list.section.ChannelSectionsListAdapter
import co.dalmelor.ott.vectra.usecase.channelGenres.list.ChannelGenresListAdapter
import co.dalmelor.ott.vectra.usecase.channelGenres.list.OnChannelGenreTapAction
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitListAdapter
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.EpgForChannelAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.channel.ProgrammeEpgListAdapter
import co.dalmelor.ott.vectra.usecase.epg.list.list.programme.ChannelEpgListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.adapter.ExternalPaymentAgreementsListAdapter
import co.dalmelor.ott.vectra.usecase.externalPayment.agreements.tile.OnExternalPaymentAgreementSelectedAction
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsVodAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.OnMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.moreOptions.multiplatformBase.list.BaseMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountListAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter
import co.dalmelor.ott.vectra.usecase.packets.list.OnPacketTapAction
import co.dalmelor.ott.vectra.usecase.packets.list.PacketsListAdapter
import co.dalmelor.ott.vectra.usecase.payment.list.PaymentListAdapter
import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrListAdapter
import co.dalmelor.ott.vectra.usecase.register.OnRegisterAgreementSelectedAction
import co.dalmelor.ott.vectra.usecase.register.agreements.RegisterAgreementsListAdapter
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.AddPaymentMethodListAdapter
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.add.OnAddPaymentTapAction
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.OnSubscriptionPaymentAction
import co.dalmelor.ott.vectra.usecase.selectPayment.adapters.subscription.SubscriptionPaymentListAdapter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeListAdapter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeTapAction
import co.dalmelor.ott.vectra.usecase.shared.adapter.BannerListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.ChannelListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.LargeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.OfferBannerAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProductSectionsListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.ProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableChannelListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.SelectableVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.TvOffersListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.VodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedChannelListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedProgrammeListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recommended.RecommendedVodListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.DeviceRecordingsSectionAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingListAdapter
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingSectionAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionsListAdapter
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.tapActions.SubscriptionTileTapActions
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselListAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.OnVodGenreTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenresAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.OnVodSortingTapAction
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingAdapter

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.provider
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.OnProgrammeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.reminder.OnReminderTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableChannelTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnChannelLogoTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeMoreOptionsTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeReplayTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.OnProgrammeTapAction
import org.kodein.di.instance
import co.dalmelor.ott.vectra.tvusecase.productInfo.cell.ProductInfoPersonCellView
import co.dalmelor.ott.vectra.tvusecase.productInfo.model.ProductInfoPersonTile
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.tvusecase.offerDetails.agreements.adapter.AgreementTile
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferCellView
import co.dalmelor.ott.vectra.tvusecase.offers.model.OfferTile
import co.dalmelor.ott.vectra.tvusecase.productDetails.cell.ProductDetailsButtonCellView
import co.dalmelor.ott.vectra.tvusecase.productDetails.model.ProductDetailsButtonTile
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseCellView
import co.dalmelor.ott.vectra.tvusecase.purchaseHistory.model.PurchaseTile
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.SeriesDetailsSeasonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.OnProgrammeZappingFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerCenterZappingCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping.TvPlayerSideZappingCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.episode.OnEpisodeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnLargeFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.OnProgrammeLargeLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.season.OnSeasonLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileGridCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.TvRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton.ImageButtonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.season.SeasonTile
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonTile
import co.dalmelor.ott.vectra.usecase.base.adapter.OnFocusChangeAction
import co.dalmelor.ott.vectra.usecase.base.adapter.OnItemSelectedAction
import co.dalmelor.ott.vectra.usecase.base.settings.quality.SettingsItem
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelMoreOptionOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.forChannel.list.action.EpgForChannelOnTapAction
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.packets.model.PacketCellView
import co.dalmelor.ott.vectra.usecase.packets.model.PacketTile
import co.dalmelor.ott.vectra.usecase.payment.list.OnPriceBtnTapAction
import co.dalmelor.ott.vectra.usecase.payment.list.OnVoucherBtnTapAction
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionCellView
import co.dalmelor.ott.vectra.usecase.subscriptions.adapter.SubscriptionTile
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Kodein keys each binding by bound type, factory argument type and tag together. A second binding
 * that matches all three throws when the container is built, because this module does not allow
 * overriding. Pairs below that share a tag coexist only because their bound type or argument type
 * differs. Kodein also refuses to import two modules with the same name into one container.
 */
val adapterModule = DI.Module(name = "ADAPTERS") {
    // The factory argument type is part of the key, so a caller must ask for exactly this M4 of
    // tap, channel-logo, more-options and replay actions. A tuple with the same types in another
    // order is a different key and will not resolve here. The first constructor parameter is
    // resolved from the container each time the factory runs, not supplied by the caller.
    bind<ProgrammeEpgListAdapter>(tag = "EPG_PROGRAMME_LIST_ADAPTER") with factory { arg: M4<OnProgrammeTapAction, OnChannelLogoTapAction, OnProgrammeMoreOptionsTapAction, OnProgrammeReplayTapAction> ->
        ProgrammeEpgListAdapter(
            instance(),
            arg.m1,
            arg.m2,
            arg.m3,
            arg.m4)
    }

    // Same pattern as the EPG programme adapter, cut down to two callbacks. The first constructor
    // argument comes from the container, and the tuple carries tap then more-options.
    bind<ChannelEpgListAdapter>(tag = "CHANNEL_EPG") with factory { arg: M2<OnProgrammeTapAction, OnProgrammeMoreOptionsTapAction> ->
        ChannelEpgListAdapter(
            instance(),
            arg.m1,
            arg.m2
        )
    }

    // The caller passes in the ChannelListAdapterFactory itself, so the sections adapter uses
    // whatever factory the requesting screen supplies; the module does not resolve one.
    bind<ChannelSectionsListAdapter>(tag = "CHANNEL_SECTIONS_LIST_ADAPTER") with factory { channelListAdapterFactory: ChannelListAdapterFactory ->
        ChannelSectionsListAdapter(
            channelListAdapterFactory
        )
    }

    // The binding is declared against the ListAdapter interface with its two type arguments, so
    // callers must request ListAdapter<ChannelTile, ChannelCellView> with this tag. Requesting
    // ChannelListAdapter directly is a different key. The recommended-channel binding further down
    // uses the same interface type and is told apart only by its tag.
    bind<ListAdapter<ChannelTile, ChannelCellView>>(tag = "CHANNEL_LIST_ADAPTER") with factory { onChannelTapAction: OnChannelTapAction ->
        ChannelListAdapter(onChannelTapAction)
    }

    // This binding and the next share the tag "LARGE_LIST_ADAPTER" and both construct
    // LargeListAdapter<LargeCellView>. They coexist because the bound types differ (interface
    // versus concrete class) and so do the argument types (OnTapAction<ProgrammeLargeTile> versus
    // OnProgrammeLargeTapAction). Which one a caller gets depends on the type and argument it asks
    // for.
    bind<ListAdapter<ProgrammeLargeTile, LargeCellView>>(tag = "LARGE_LIST_ADAPTER") with factory { onTapAction: OnTapAction<ProgrammeLargeTile> ->
        LargeListAdapter<LargeCellView>(onTapAction)
    }

    // Reached only when the caller requests the concrete LargeListAdapter<LargeCellView> and
    // passes an OnProgrammeLargeTapAction. The interface-typed twin above needs the generic
    // OnTapAction instead.
    bind<LargeListAdapter<LargeCellView>>(tag = "LARGE_LIST_ADAPTER") with factory { onProgrammeLargeTapAction: OnProgrammeLargeTapAction ->
        LargeListAdapter<LargeCellView>(onProgrammeLargeTapAction)
    }

    // Tuple order here is tap, long-press, focus-change. The TV banner binding just below orders
    // its M3 as tap, focus-change, long-press. Callers switching between the two tags must
    // therefore repack the same three actions, or the factory key will not match.
    bind<ListAdapter<ProgrammeLargeTile, TvLargeCellView>>(tag = "TV_LARGE_LIST_ADAPTER") with factory { arg: M3<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction, OnLargeFocusChangeAction> ->
        // The constructor takes the focus-change action second and the long-press action third.
        TvLargeListAdapter(arg.m1, arg.m3, arg.m2)
    }

    // Same bound type as the TV large list, told apart by tag. Here the tuple fields go to the
    // constructor in their own order, with no reshuffling.
    bind<ListAdapter<ProgrammeLargeTile, TvLargeCellView>>(tag = "TV_BANNER_LIST_ADAPTER") with factory { arg: M3<OnProgrammeLargeTapAction, OnLargeFocusChangeAction, OnProgrammeLargeLongPressAction> ->
        TvBannerListAdapter(arg.m1, arg.m2, arg.m3)
    }

    // The launcher variant takes only tap and long-press. It has no focus-change action, unlike
    // the two TV large bindings above.
    bind<ListAdapter<ProgrammeLargeTile, ProgrammeLargeCellView>>(tag = "LAUNCHER_LARGER_LIST_ADAPTER") with factory { arg: M2<OnProgrammeLargeTapAction, OnProgrammeLargeLongPressAction> ->
        TvProgrammeLargeListAdapter(arg.m1, arg.m2)
    }

    // Single-action factory: the person tap action goes straight to the adapter, typed as the
    // ListAdapter interface for product-info person cells.
    bind<ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView>>(tag = "PRODUCT_INFO_PERSON_LIST_ADAPTER") with factory { onPersonTapAction: OnProductInfoPersonTapAction ->
        ProductInfoPersonListAdapter(onPersonTapAction)
    }

    // Provider binding: the adapter has no constructor arguments, so callers retrieve it without
    // an argument and get a new instance on each retrieval.
    bind<LargeInfoRowAdapter>(tag = "CAROUSEL_INFO_ROW_ADAPTER") with provider {
        LargeInfoRowAdapter()
    }

    // Wraps the launcher's refresh tap action; callers must pass an OnRefreshButtonTapAction as
    // the factory argument.
    bind<RefreshButtonAdapter>(tag = "REFRESH_BUTTON_ADAPTER") with factory { onRefreshButtonTapAction: OnRefreshButtonTapAction ->
        RefreshButtonAdapter(onRefreshButtonTapAction)
    }

    // Takes the generic OnTapAction<ProgrammeTile>. The recommended-programme binding of the same
    // bound type takes OnProgrammeTapAction instead, so each tag also expects its own argument
    // type.
    bind<ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>>(tag = "PROGRAMME_LIST_ADAPTER") with factory { onProgrammeTapAction: OnTapAction<ProgrammeTile> ->
        ProgrammeListAdapter(onProgrammeTapAction)
    }

    // No-argument provider; each request yields a fresh device-limit adapter.
    bind<DeviceLimitListAdapter>(tag = "DEVICE_LIMIT_LIST_ADAPTER") with provider {
        DeviceLimitListAdapter()
    }

    // No-argument provider, like the device-limit adapter above.
    bind<MultipleAccountListAdapter>(tag = "MULTIPLE_ACCOUNT_LIST_ADAPTER") with provider {
        MultipleAccountListAdapter()
    }

    // The SelectingModeProvider goes first and the tap action second. The selectable channel,
    // programme and VOD bindings and the recording and NPVR lists below follow the same pattern.
    bind<ReminderListAdapter>(tag = "REMINDER_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnTapAction<ReminderTile>> -> ReminderListAdapter(arg.m1, arg.m2) }

    // TV variant of the reminder list. It takes tap and long-press actions and no
    // SelectingModeProvider.
    bind<TvReminderListAdapter>(tag = "TV_REMINDER_LIST_ADAPTER") with factory { arg: M2<OnReminderTapAction, OnReminderLongPressAction> ->
        TvReminderListAdapter(arg.m1, arg.m2)
    }

    // The selectable adapters each take a SelectingModeProvider plus a tap action specific to
    // their tile type. All three are bound under their ListAdapter interface types.
    bind<ListAdapter<SelectableChannelTile, SelectableChannelCellView>>(tag = "SELECTABLE_CHANNEL_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnSelectableChannelTapAction> ->
        SelectableChannelListAdapter(arg.m1, arg.m2)
    }

    bind<ListAdapter<SelectableProgrammeTile, SelectableProgrammeCellView>>(tag = "SELECTABLE_PROGRAMME_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnSelectableProgrammeTapAction> ->
        SelectableProgrammeListAdapter(arg.m1, arg.m2)
    }

    bind<ListAdapter<SelectableVodTile, SelectableVodCellView>>(tag = "SELECTABLE_VOD_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnSelectableVodTapAction> ->
        SelectableVodListAdapter(arg.m1, arg.m2)
    }

    // Bound against the concrete ChannelGenresListAdapter, so callers request that class with the
    // "CHANNEL_GENRES" tag.
    bind<ChannelGenresListAdapter>(tag = "CHANNEL_GENRES") with factory { tapAction: OnChannelGenreTapAction ->
        ChannelGenresListAdapter(tapAction)
    }

    // The same generic class is bound twice, for DayTile here and HourTile next. The tags "DAYS"
    // and "HOURS" and the type arguments both separate the two keys.
    bind<DateRangeListAdapter<DayTile>>(tag = "DAYS") with provider {
        DateRangeListAdapter<DayTile>()
    }

    bind<DateRangeListAdapter<HourTile>>(tag = "HOURS") with provider {
        DateRangeListAdapter<HourTile>()
    }

    // The general more-options adapter takes an OnMoreOptionsTapAction. The VOD variant below
    // takes a BaseMoreOptionsTapAction, so each tag expects a different argument type.
    bind<MoreOptionsAdapter>(tag = "MORE_OPTIONS") with factory { onMoreOptionsTapAction: OnMoreOptionsTapAction ->
        MoreOptionsAdapter(onMoreOptionsTapAction)
    }

    bind<MoreOptionsVodAdapter>(tag = "MORE_OPTIONS_VOD") with factory { baseMoreOptionsTapAction: BaseMoreOptionsTapAction ->
        MoreOptionsVodAdapter(baseMoreOptionsTapAction)
    }

    // Three of the four tuple slots share the type EpgForChannelOnTapAction. The key cannot tell
    // them apart, so swapping them compiles and resolves without error, and only position decides
    // which callback lands where.
    bind<EpgForChannelAdapter>(tag = "EPG_FOR_CHANNEL_ADAPTER") with factory { arg: M4<EpgForChannelOnTapAction, EpgForChannelMoreOptionOnTapAction, EpgForChannelOnTapAction, EpgForChannelOnTapAction> ->
        // m1 tap, m2 more options, m3 replay, m4 record; the programme list updater comes from the
        // container.
        EpgForChannelAdapter(
            instance(),
            arg.m1,
            arg.m2,
            arg.m3,
            arg.m4
        )
    }

    // Single-action factory for packet tiles, exposed as ListAdapter<PacketTile, PacketCellView>.
    bind<ListAdapter<PacketTile, PacketCellView>>(tag = "PACKETS_LIST_ADAPTER") with factory { onPacketTapAction: OnPacketTapAction ->
        PacketsListAdapter(onPacketTapAction)
    }

    // No-argument provider; a new section adapter is built per request.
    bind<MyDevicesSectionAdapter>(tag = "MY_DEVICES_SECTION_ADAPTER") with provider {
        MyDevicesSectionAdapter()
    }

    // The TV devices adapter receives only a long-press action; no tap action is bound for it
    // here.
    bind<TvMyDevicesAdapter>(tag = "TV_MY_DEVICES_ADAPTER") with factory { onMyDeviceLongPressAction: OnMyDeviceLongPressAction ->
        TvMyDevicesAdapter(onMyDeviceLongPressAction)
    }

    // Same shape as the reminder binding: the selecting-mode provider first, then a tap action
    // typed for RecordingTile.
    bind<RecordingListAdapter>(tag = "RECORDING_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnTapAction<RecordingTile>> ->
        RecordingListAdapter(arg.m1, arg.m2)
    }

    // The recording section adapters here and below, and the device-recordings one, are all
    // no-argument providers.
    bind<RecordingSectionAdapter>(tag = "RECORDING_SECTION_ADAPTER") with provider {
        RecordingSectionAdapter()
    }

    // The TV recording list takes just a long-press action typed for TvRecordingTile.
    bind<TvRecordingListAdapter>(tag = "TV_RECORDING_LIST_ADAPTER") with factory { onLongPressAction: OnLongPressAction<TvRecordingTile> ->
        TvRecordingListAdapter(onLongPressAction)
    }

    bind<TvRecordingSectionAdapter>(tag = "TV_RECORDING_SECTION_ADAPTER") with provider {
        TvRecordingSectionAdapter()
    }

    // Shares the tag "REMINDER_LIST_ADAPTER" with ReminderListAdapter. The bound type
    // NpvrListAdapter differs, so the keys do not collide. Callers must request NpvrListAdapter
    // with an M2 of SelectingModeProvider and OnTapAction<NpvrRecordingTile>.
    bind<NpvrListAdapter>(tag = "REMINDER_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnTapAction<NpvrRecordingTile>> ->
        NpvrListAdapter(arg.m1, arg.m2)
    }

    bind<DeviceRecordingsSectionAdapter>(tag = "DEVICE_RECORDINGS_SECTION_ADAPTER") with provider {
        DeviceRecordingsSectionAdapter()
    }

    // The bound type uses Any for both SectionTile and SectionView type arguments, so callers must
    // request exactly ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>.
    bind<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>(tag = "PRODUCT_SECTIONS_ADAPTER") with factory { onVodSectionAllTapAction: OnVodSectionAllTapAction ->
        ProductSectionsListAdapter(onVodSectionAllTapAction)
    }

    // Same adapter class and bound type as "PRODUCT_SECTIONS_ADAPTER", but built with null in
    // place of the section-all tap action. Because this is a provider, callers retrieve it without
    // an argument.
    bind<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>(tag = "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL") with provider {
        ProductSectionsListAdapter(null)
    }

    // The recommended-VOD binding further down shares this bound type and argument type; only the
    // tag picks between VodListAdapter and RecommendedVodListAdapter.
    bind<ListAdapter<VodTile, VodWithImageCellView>>(tag = "VOD_LIST_ADAPTER") with factory { onVodTapAction: OnVodTapAction ->
        VodListAdapter(onVodTapAction)
    }

    // Carousel tiles use the generic OnTapAction<VodCarouselTile> rather than a dedicated action
    // type.
    bind<ListAdapter<VodCarouselTile, VodCarouselCellView>>(tag = "VOD_CAROUSEL_LIST_ADAPTER") with factory { onTapAction: OnTapAction<VodCarouselTile> ->
        VodCarouselListAdapter(onTapAction)
    }

    // Single-action factory for banner tiles, exposed through the ListAdapter interface.
    bind<ListAdapter<BannerTile, BannerCellView>>(tag = "BANNER_LIST_ADAPTER") with factory { onBannerTapAction: OnBannerTapAction ->
        BannerListAdapter(onBannerTapAction)
    }

    // Bound against the concrete EpisodeListAdapter, taking its EpisodeTapAction directly.
    bind<EpisodeListAdapter>(tag = "EPISODE_LIST_ADAPTER") with factory { episodeTapAction: EpisodeTapAction ->
        EpisodeListAdapter(episodeTapAction)
    }

    // Tuple order is voucher action first, then price action, matching the constructor's order.
    bind<PaymentListAdapter>(tag = "PAYMENT_LIST_ADAPTER") with factory { arg: M2<OnVoucherBtnTapAction, OnPriceBtnTapAction> ->
        PaymentListAdapter(arg.m1, arg.m2)
    }

    // The sorting and genre adapters each take one action of their own type and are bound against
    // their concrete classes.
    bind<VodSortingAdapter>(tag = "VOD_SORTING_ORDER_ADAPTER") with factory { onVodSortingTapAction: OnVodSortingTapAction ->
        VodSortingAdapter(onVodSortingTapAction)
    }

    bind<VodGenresAdapter>(tag = "VOD_GENRES_ADAPTER") with factory { onVodGenreTapAction: OnVodGenreTapAction ->
        VodGenresAdapter(onVodGenreTapAction)
    }

    // Tuple order tap, long-press, focus-change is passed straight through to
    // TvChannelListAdapter.
    bind<TvChannelListAdapter>(tag = "TV_CHANNELS_LIST_ADAPTER") with factory { arg: M3<OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction> ->
        TvChannelListAdapter(arg.m1, arg.m2, arg.m3)
    }

    // The only binding of this tag. Callers asking for ListAdapter<ProgrammeTile,
    // TvProgrammeWithImageCellView> reach it too, since Kodein also matches a bound subtype.
    bind<TvProgrammeListAdapter>(tag = "TV_PROGRAMME_LIST_ADAPTER") with factory { arg: M2<OnProgrammeTapAction, OnProgrammeLongPressAction> ->
        TvProgrammeListAdapter(arg.m1, arg.m2)
    }

    // Takes the same M2 argument type as the TV programme list above and is separated from it by
    // bound type and tag.
    bind<TvEpgProgrammesListAdapter>(tag = "TV_EPG_PROGRAMMES_LIST_ADAPTER") with factory { arg: M2<OnProgrammeTapAction, OnProgrammeLongPressAction> ->
        TvEpgProgrammesListAdapter(arg.m1, arg.m2)
    }
    // Tap and long-press actions typed for recordings, passed in tuple order.
    bind<TvNpvrRecordingsListAdapter>(tag = "TV_NPVR_RECORDINGS_LIST_ADAPTER") with factory { arg: M2<OnRecordingsTapAction, OnRecordingsLongPressAction> ->
        TvNpvrRecordingsListAdapter(arg.m1, arg.m2)
    }
    // Two tags resolve to the same class. Each is a provider, so the product-sections and
    // episodes-sections lists get separate instances. The same two tags are bound again further
    // down under the concrete TvProductSectionsListAdapter type, and which binding answers depends
    // on the type the caller requests.
    bind<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>(tag = "TV_PRODUCT_SECTIONS_ADAPTER") with provider {
        TvProductSectionsListAdapter()
    }
    bind<ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>>(tag = "TV_EPISODES_SECTIONS_ADAPTER") with provider {
        TvProductSectionsListAdapter()
    }
    // The third slot is a nullable function that receives a Buyable and a callback taking an
    // optional Promotion. Null is an accepted value. The grid binding below declares the same
    // function type as non-nullable, so the two tags need differently typed tuples.
    bind<ListAdapter<VodTile, TvVodTileCellView>>(tag = "TV_VOD_LIST_ADAPTER") with factory { arg: M3<OnVodTapAction, OnVodLongPressAction, ((Buyable, (Promotion?) -> Unit) -> Unit)?> ->
        TvVodListAdapter(arg.m1, arg.m2, arg.m3)
    }
    // Only two slots: there is no long-press action, and the purchase-related function is required
    // here rather than nullable.
    bind<ListAdapter<VodTile, TvVodTileGridCellView>>(tag = "TV_VOD_GRID_LIST_ADAPTER") with factory { arg: M2<OnVodTapAction, (Buyable, (Promotion?) -> Unit) -> Unit> ->
        TvVodGridListAdapter(arg.m1, arg.m2)
    }
    // The caller bundles the constructor inputs in CarouselAdapterBindingParameters. The container
    // the adapter receives is the one carried in the parameters, not the one resolving this
    // binding. The tag "VOD_INFO_ROW_ADAPTER" differs from the "VOD_INFO_ADAPTER" tag used just
    // below.
    bind<TvVodCarouselAdapter>(tag = "VOD_INFO_ROW_ADAPTER") with factory { parameters: CarouselAdapterBindingParameters ->
        TvVodCarouselAdapter(
            parameters.stringFromStringKeyProvider,
            parameters.di,
            parameters.promotionPricesProvider
        )
    }
    // Tuple order is tap, long-press, focus-change, then the nullable Buyable/Promotion function,
    // all passed positionally.
    bind<ListAdapter<VodInfoTile, VodInfoCellView>>(tag = "VOD_INFO_ADAPTER") with factory { arg: M4<OnVodTapAction, OnVodLongPressAction, OnVodInfoFocusChangeAction, ((Buyable, (Promotion?) -> Unit) -> Unit)?> ->
        VodInfoListAdapter(arg.m1, arg.m2, arg.m3, arg.m4)
    }
    // Uses the same parameter bundle as the carousel adapter above but reads only the string
    // provider and the container; promotionPricesProvider is not passed on.
    bind<TvVodDetailsBannerAdapter>(tag = "TV_VOD_DETAILS_BANNER_ADAPTER") with factory { parameters: CarouselAdapterBindingParameters ->
        TvVodDetailsBannerAdapter(parameters.stringFromStringKeyProvider, parameters.di)
    }
    // Like the details banner, takes the string provider and container from the parameters and
    // leaves promotionPricesProvider unused.
    bind<OfferBannerAdapter>(tag = "PACKET_BANNER_ADAPTER") with factory { parameters: CarouselAdapterBindingParameters ->
        OfferBannerAdapter(parameters.stringFromStringKeyProvider, parameters.di)
    }
    // The button, image-button, text-button and season adapters each take the generic OnTapAction
    // parameterised by their tile type. A caller must supply that exact parameterisation for the
    // key to match.
    bind<ButtonListAdapter>(tag = "TV_BUTTON_ADAPTER") with factory { onTapAction: OnTapAction<ButtonTile> ->
        ButtonListAdapter(onTapAction)
    }

    bind<ImageButtonListAdapter>(tag = "TV_IMAGE_BUTTON_ADAPTER") with factory { onTapAction: OnTapAction<ImageButtonTile> ->
        ImageButtonListAdapter(onTapAction)
    }

    bind<TextButtonListAdapter>(tag = "TV_TEXT_BUTTON_ADAPTER") with factory { onTapAction: OnTapAction<TextButtonTile> ->
        TextButtonListAdapter(onTapAction)
    }

    // No-argument provider for the description list.
    bind<DescriptionListAdapter>(tag = "TV_DESCRIPTION_ADAPTER") with provider {
        DescriptionListAdapter()
    }

    bind<SeasonListAdapter>(tag = "TV_SEASON_ADAPTER") with factory { onTapAction: OnTapAction<SeasonTile> ->
        SeasonListAdapter(onTapAction)
    }

    // Same three-action shape as the TV channel list: tap, long-press, focus-change, typed for VOD
    // and series info.
    bind<SeriesInfoListAdapter>(tag = "SERIES_INFO_ADAPTER") with factory { arg: M3<OnVodTapAction, OnVodLongPressAction, OnSeriesInfoFocusChangeAction> ->
        SeriesInfoListAdapter(arg.m1, arg.m2, arg.m3)
    }

    // The callback inside the function type takes a non-null Promotion here, whereas the other VOD
    // and episode bindings use Promotion?. A caller that builds the tuple with the nullable form
    // gets a different argument type, and the factory is not found.
    bind<TvEpisodeListAdapter>(tag = "TV_EPISODE_LIST_ADAPTER") with factory { arg: M3<EpisodeTapAction, OnEpisodeLongPressAction, ((Buyable, (Promotion) -> Unit) -> Unit)?> ->
        TvEpisodeListAdapter(arg.m1, arg.m2, arg.m3)
    }

    // The player variants take an OnItemSelectedAction instead of a tap action. The function's
    // Promotion is nullable here, unlike the plain TV episode list.
    bind<TvPlayerEpisodeListAdapter>(tag = "TV_PLAYER_EPISODE_LIST_ADAPTER") with factory { arg: M3<OnItemSelectedAction<EpisodeTile>, OnEpisodeLongPressAction, ((Buyable, (Promotion?) -> Unit) -> Unit)?> ->
        TvPlayerEpisodeListAdapter(arg.m1, arg.m2, arg.m3)
    }

    // Selection action then long-press for season tiles, in tuple order.
    bind<TvPlayerSeasonListAdapter>(tag = "TV_PLAYER_SEASON_LIST_ADAPTER") with factory { arg: M2<OnItemSelectedAction<SeasonTile>, OnSeasonLongPressAction> ->
        TvPlayerSeasonListAdapter(arg.m1, arg.m2)
    }

    // Bound under the ListAdapter interface for NPVR recording cells; selection action first,
    // long-press second.
    bind<ListAdapter<NpvrRecordingTile, TvNpvrRecordingsCellView>>(tag = "TV_PLAYER_RECORDINGS_LIST_ADAPTER") with factory { arg: M2<OnItemSelectedAction<NpvrRecordingTile>, OnRecordingsLongPressAction> ->
        TvPlayerRecordingsListAdapter(arg.m1, arg.m2)
    }

    // Same bound type and argument type as "VOD_LIST_ADAPTER"; the tag alone selects the
    // recommended implementation.
    bind<ListAdapter<VodTile, VodWithImageCellView>>(tag = "RECOMMENDED_VOD_LIST_ADAPTER") with factory { onVodTapAction: OnVodTapAction ->
        RecommendedVodListAdapter(onVodTapAction)
    }

    // The third slot accepts a null StringFromStringKeyProvider, which is passed to the adapter as
    // is.
    bind<ListAdapter<OfferTile, OfferCellView>>(tag = "TV_PACKETS_ADAPTER") with factory { arg: M3<OnTapAction<OfferTile>, OnFocusChangeAction<OfferTile>, StringFromStringKeyProvider?> ->
        TvOffersListAdapter(arg.m1, arg.m2, arg.m3)
    }

    // The concrete-typed counterpart of the interface-typed sections bindings above, under the
    // same tag. The keys differ only in bound type.
    bind<TvProductSectionsListAdapter>(tag = "TV_PRODUCT_SECTIONS_ADAPTER") with provider {
        TvProductSectionsListAdapter()
    }

    // Concrete-typed twin of the interface-typed episodes-sections binding above, sharing its tag.
    bind<TvProductSectionsListAdapter>(tag = "TV_EPISODES_SECTIONS_ADAPTER") with provider {
        TvProductSectionsListAdapter()
    }

    // Same bound type as "CHANNEL_LIST_ADAPTER", with the same OnChannelTapAction argument; the
    // tag chooses RecommendedChannelListAdapter.
    bind<ListAdapter<ChannelTile, ChannelCellView>>(tag = "RECOMMENDED_CHANNEL_LIST_ADAPTER") with factory { onTapAction: OnChannelTapAction ->
        RecommendedChannelListAdapter(onTapAction)
    }

    // Unlike "PROGRAMME_LIST_ADAPTER", this tag expects an OnProgrammeTapAction rather than
    // OnTapAction<ProgrammeTile>.
    bind<ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>>(tag = "RECOMMENDED_PROGRAMME_LIST_ADAPTER") with factory { onTapAction: OnProgrammeTapAction ->
        RecommendedProgrammeListAdapter(onTapAction)
    }

    // Single-action factory for product-details buttons, exposed through the ListAdapter
    // interface.
    bind<ListAdapter<ProductDetailsButtonTile, ProductDetailsButtonCellView>>(tag = "PRODUCT_DETAILS_BUTTONS_LIST_ADAPTER") with factory { onProductDetailsButtonTapAction: OnProductDetailsButtonTapAction ->
        ProductDetailsButtonListAdapter(onProductDetailsButtonTapAction)
    }

    // Distinct from "TV_SEASON_ADAPTER" above: a different tag, bound type, action type and
    // adapter class, all for the same SeasonTile.
    bind<ListAdapter<SeasonTile, SeriesDetailsSeasonCellView>>(tag = "TV_SEASON_LIST_ADAPTER") with factory { onSeasonTapAction: OnSeasonTapAction ->
        SeriesDetailsSeasonsListAdapter(onSeasonTapAction)
    }

    // Date and genre pickers each take one action type of their own and are bound against their
    // concrete classes.
    bind<TvProgrammeDateListAdapter>(tag = "TV_PROGRAMME_DATE_LIST_ADAPTER") with factory { onTvProgrammeDateTapAction: OnTvProgrammeDateTapAction ->
        TvProgrammeDateListAdapter(onTvProgrammeDateTapAction)
    }

    bind<TvProgrammeGenreListAdapter>(tag = "TV_PROGRAMME_GENRE_LIST_ADAPTER") with factory { onTvProgrammeGenreTapAction: OnTvProgrammeGenreTapAction ->
        TvProgrammeGenreListAdapter(onTvProgrammeGenreTapAction)
    }

    // Purchase history tiles, exposed through the ListAdapter interface with a single tap action.
    bind<ListAdapter<PurchaseTile, PurchaseCellView>>(tag = "TV_PURCHASE_LIST_ADAPTER") with factory { onPurchaseTapAction: OnPurchaseTapAction ->
        PurchaseListAdapter(onPurchaseTapAction)
    }

    // No-argument provider for the server list.
    bind<ServerListAdapter>(tag = "TV_SERVER_ADAPTER") with provider {
        ServerListAdapter()
    }

    // Agreement tiles use the generic OnTapAction<AgreementTile>.
    bind<OfferAgreementsListAdapter>(tag = "OFFER_AGREEMENT_ADAPTER") with factory { onTapAction: OnTapAction<AgreementTile> ->
        OfferAgreementsListAdapter(onTapAction)
    }

    // Tuple order is tap then zapping focus-change, passed straight through.
    bind<ListAdapter<ProgrammeTile, TvPlayerSideZappingCellView>>(tag = "TV_PLAYER_SIDE_ZAPPING_ADAPTER") with factory { arg: M2<OnProgrammeTapAction, OnProgrammeZappingFocusChangeAction> ->
        TvSideZappingListAdapter(arg.m1, arg.m2)
    }

    bind<ListAdapter<ProgrammeTile, TvPlayerCenterZappingCellView>>(tag = "TV_PLAYER_CENTER_ZAPPING_ADAPTER") with provider {
        // The center zapping adapter is built with no listener or config, unlike the side zapping
        // adapter, which takes an M2 of a tap and a focus-change action. It is retrieved through a provider and yields a new
        // instance each time.
        TvCenterZappingListAdapter()
    }

    // The register and external-payment agreement adapters each take a selection action of their
    // own type.
    bind<RegisterAgreementsListAdapter>(tag = "REGISTER_AGREEMENTS_ADAPTER") with factory { onRegisterAgreementSelectedAction: OnRegisterAgreementSelectedAction ->
        RegisterAgreementsListAdapter(onRegisterAgreementSelectedAction)
    }

    bind<ExternalPaymentAgreementsListAdapter>(tag = "EXTERNAL_PAYMENT_AGREEMENTS_ADAPTER") with factory { onExternalPaymentAgreementSelectedAction: OnExternalPaymentAgreementSelectedAction ->
        ExternalPaymentAgreementsListAdapter(onExternalPaymentAgreementSelectedAction)
    }

    // The add-payment and subscription-payment adapters each take one action, bound against their
    // concrete classes.
    bind<AddPaymentMethodListAdapter>(tag = "ADD_PAYMENT_ADAPTER") with factory { onAddPaymentTapAction: OnAddPaymentTapAction ->
        AddPaymentMethodListAdapter(onAddPaymentTapAction)
    }

    bind<SubscriptionPaymentListAdapter>(tag = "SUBSCRIPTION_CARDS_ADAPTER") with factory { onSubscriptionPaymentAction: OnSubscriptionPaymentAction ->
        SubscriptionPaymentListAdapter(onSubscriptionPaymentAction)
    }

    // The argument is a single SubscriptionTileTapActions value rather than a tuple, so the
    // adapter receives its callbacks as one object.
    bind<ListAdapter<SubscriptionTile, SubscriptionCellView>>(tag = "SUBSCRIPTIONS_LIST_ADAPTER") with factory { subscriptionTileTapActions: SubscriptionTileTapActions ->
        SubscriptionsListAdapter(subscriptionTileTapActions)
    }

    // Both settings adapters take an OnTapAction<SettingsItem>. They differ in class and tag, so
    // the same action type can be passed to either.
    bind<PlayerSettingsListAdapter>(tag = "PLAYER_SETTINGS_LIST_ADAPTER") with factory { onTapAction: OnTapAction<SettingsItem> ->
        PlayerSettingsListAdapter(onTapAction)
    }

    // The tag "DEFAULT_PLAYER_SETTINGS_LIST_ADAPTER" yields PlayerGlobalSettingsListAdapter; the
    // tag name and class name differ, so look up by this tag.
    bind<PlayerGlobalSettingsListAdapter>(tag = "DEFAULT_PLAYER_SETTINGS_LIST_ADAPTER") with factory { onTapAction: OnTapAction<SettingsItem> ->
        PlayerGlobalSettingsListAdapter(onTapAction)
    }
}
