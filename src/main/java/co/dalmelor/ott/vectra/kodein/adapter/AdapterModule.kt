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

val adapterModule = DI.Module(name = "ADAPTERS") {
    bind<ProgrammeEpgListAdapter>(tag = "EPG_PROGRAMME_LIST_ADAPTER") with factory { arg: M4<OnProgrammeTapAction, OnChannelLogoTapAction, OnProgrammeMoreOptionsTapAction, OnProgrammeReplayTapAction> ->
        ProgrammeEpgListAdapter(
            instance(),
            arg.m1,
            arg.m2,
            arg.m3,
            arg.m4)
    }

    bind<ChannelEpgListAdapter>(tag = "CHANNEL_EPG") with factory { arg: M2<OnProgrammeTapAction, OnProgrammeMoreOptionsTapAction> ->
        ChannelEpgListAdapter(
            instance(),
            arg.m1,
            arg.m2
        )
    }

    bind<ChannelSectionsListAdapter>(tag = "CHANNEL_SECTIONS_LIST_ADAPTER") with factory { channelListAdapterFactory: ChannelListAdapterFactory ->
        ChannelSectionsListAdapter(
            channelListAdapterFactory = channelListAdapterFactory,
        )
    }

    bind<ListAdapter<ChannelCell.Value>>(tag = "CHANNEL_LIST_ADAPTER") with factory { onChannelTapAction: OnChannelTapAction ->
        ChannelListAdapter(onChannelTapAction)
    }

    bind<ListAdapter<CellState.Value>>(tag = "LARGE_LIST_ADAPTER") with factory { onTapAction: OnTapAction ->
        LargeListAdapter(onTapAction)
    }

    bind<LargeListAdapter>(tag = "LARGE_LIST_ADAPTER") with factory { onProgrammeLargeTapAction: OnProgrammeLargeTapAction ->
        LargeListAdapter(onProgrammeLargeTapAction)
    }

    bind<ListAdapter<CellState.Value>>(tag = "TV_LARGE_LIST_ADAPTER") with factory { parameters: M3<ListItemListener<CellState.Value>, EventConfig<out CellState.Value>, ListModelToAdapterConfigTransformer<CellState.Value, AdapterConfig<CellState.Value>>> ->
        TvLargeListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }

    bind<ListAdapter<VerticalEvent<out LauncherCell.Value>>>(tag = "TV_BANNER_LIST_ADAPTER") with factory { parameters: M3<ListItemListener<VerticalEvent<BannerCell.Value>>, EventConfig<out BannerCell.Value>, ListModelToAdapterConfigTransformer<BannerCell.Value, AdapterConfig<BannerCell.Value>>> ->
        TvBannerListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }

    bind<ListAdapter<CellState.Value>>(tag = "LAUNCHER_LARGER_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<CellState.Value>, EventConfig<out CellState.Value>> ->
        TvProgrammeLargeListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }

    bind<ListAdapter<TvProgrammeListModel>>(tag = "TV_PROGRAMME_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<TvProgrammeListModel>, EventConfig<out TvProgrammeListModel>> ->
        TvProgrammeListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }

    bind<ListAdapter<ProductInfoPersonTile, ProductInfoPersonCellView>>(tag = "PRODUCT_INFO_PERSON_LIST_ADAPTER") with factory { onPersonTapAction: OnProductInfoPersonTapAction ->
        ProductInfoPersonListAdapter(onPersonTapAction)
    }

    bind<LargeInfoRowAdapter>(tag = "CAROUSEL_INFO_ROW_ADAPTER") with provider {
        // Built with no tap action, so this tag is retrieved through a provider, with no argument.
        // Each retrieval gets its own instance, so two carousels never share one adapter.
        LargeInfoRowAdapter()
    }

    bind<RefreshButtonAdapter>(tag = "REFRESH_BUTTON_ADAPTER") with factory { onRefreshButtonTapAction: OnRefreshButtonTapAction ->
        RefreshButtonAdapter(onRefreshButtonTapAction)
    }

    bind<ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>>(tag = "PROGRAMME_LIST_ADAPTER") with factory { onProgrammeTapAction: OnTapAction<ProgrammeTile> ->
        ProgrammeListAdapter(onProgrammeTapAction)
    }

    bind<DeviceLimitListAdapter>(tag = "DEVICE_LIMIT_LIST_ADAPTER") with provider {
        // A provider with no argument. Every retrieval creates a separate DeviceLimitListAdapter,
        // so state held in one list does not leak into another.
        DeviceLimitListAdapter()
    }

    bind<MultipleAccountListAdapter>(tag = "MULTIPLE_ACCOUNT_LIST_ADAPTER") with provider {
        // A provider, so retrieval takes no argument and yields a new instance each time.
        // Supplying an argument would look for a factory key that is not bound here.
        MultipleAccountListAdapter()
    }

    bind<ReminderListAdapter>(tag = "REMINDER_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnTapAction<ReminderTile>> -> ReminderListAdapter(arg.m1, arg.m2) }

    bind<TvReminderListAdapter>(tag = "TV_REMINDER_LIST_ADAPTER") with factory { arg: M2<OnReminderTapAction, OnReminderLongPressAction> ->
        TvReminderListAdapter(arg.m1, arg.m2)
    }

    bind<ListAdapter<SelectableChannelTile, SelectableChannelCellView>>(tag = "SELECTABLE_CHANNEL_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnSelectableChannelTapAction> ->
        SelectableChannelListAdapter(arg.m1, arg.m2)
    }

    bind<ListAdapter<SelectableProgrammeTile, SelectableProgrammeCellView>>(tag = "SELECTABLE_PROGRAMME_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnSelectableProgrammeTapAction> ->
        SelectableProgrammeListAdapter(arg.m1, arg.m2)
    }

    bind<ListAdapter<SelectableVodTile, SelectableVodCellView>>(tag = "SELECTABLE_VOD_LIST_ADAPTER") with factory { arg: M2<SelectingModeProvider, OnSelectableVodTapAction> ->
        SelectableVodListAdapter(arg.m1, arg.m2)
    }

    bind<ChannelGenresListAdapter>(tag = "CHANNEL_GENRES") with factory { tapAction: OnChannelGenreTapAction ->
        ChannelGenresListAdapter(tapAction)
    }

    bind<DateRangeListAdapter>(tag = "DAYS") with provider {
        // Days and hours use the same class built the same way. Only the tag tells the two
        // bindings apart, and each retrieval gets a separate instance, so the day list and the
        // hour list never hold the same adapter.
        DateRangeListAdapter()
    }

    bind<DateRangeListAdapter>(tag = "HOURS") with provider {
        // Same construction as the "DAYS" binding. Keeping a distinct tag lets a screen inject
        // both lists at once without receiving one shared object.
        DateRangeListAdapter()
    }

    bind<MoreOptionsAdapter>(tag = "MORE_OPTIONS") with factory { onMoreOptionsTapAction: OnMoreOptionsTapAction ->
        MoreOptionsAdapter(onMoreOptionsTapAction)
    }

    bind<MoreOptionsVodAdapter>(tag = "MORE_OPTIONS_VOD") with factory { baseMoreOptionsTapAction: BaseMoreOptionsTapAction ->
        MoreOptionsVodAdapter(baseMoreOptionsTapAction)
    }

    bind<EpgForChannelAdapter>(tag = "EPG_FOR_CHANNEL_ADAPTER") with factory { parameters: M4<ListItemListener<EpgForChannelListItem>, EventConfig<EpgForChannelListItem>, ListModelToAdapterConfigTransformer<EpgForChannelListItem, EpgAdapterConfig>, FirstVisibleItemIndexListener> ->
        EpgForChannelAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
            firstVisibleItemIndexListener = parameters.item4,
        )
    }

    bind<ListAdapter<PacketInfo>>(tag = "PACKETS_LIST_ADAPTER") with factory { onPacketTapAction: OnPacketTapAction ->
        PacketsListAdapter(onPacketTapAction)
    }

    bind<MyDevicesSectionAdapter>(tag = "MY_DEVICES_SECTION_ADAPTER") with provider {
        // A section adapter bound without any argument, unlike the device-list adapter nearby,
        // which needs a long-press action. Retrieve it through a provider. A new instance is
        // returned on each call.
        MyDevicesSectionAdapter()
    }

    bind<TvMyDevicesAdapter>(tag = "TV_MY_DEVICES_ADAPTER") with factory { onMyDeviceLongPressAction: OnMyDeviceLongPressAction ->
        TvMyDevicesAdapter(onMyDeviceLongPressAction)
    }

    bind<RecordingListAdapter>(tag = "RECORDING_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<RecordingListItem>, EventConfig<out RecordingListItem>> ->
        RecordingListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }

    bind<RecordingSectionAdapter>(tag = "RECORDING_SECTION_ADAPTER") with provider {
        // No constructor arguments, so a provider. Unlike RECORDING_LIST_ADAPTER, which is a
        // factory over an M2 of listener and config, this one is fetched without an argument.
        RecordingSectionAdapter()
    }

    bind<TvRecordingListAdapter>(tag = "TV_RECORDING_LIST_ADAPTER") with factory { onLongPressAction: OnLongPressAction ->
        TvRecordingListAdapter(onLongPressAction)
    }

    bind<TvRecordingSectionAdapter>(tag = "TV_RECORDING_SECTION_ADAPTER") with provider {
        // The TV section adapter, like its non-TV counterpart, takes no arguments. The TV
        // recording list adapter, by contrast, is a factory over an OnLongPressAction. Each
        // retrieval creates a fresh instance.
        TvRecordingSectionAdapter()
    }

    bind<NpvrListAdapter>(tag = "REMINDER_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<NpvrListItem>, EventConfig<out NpvrListItem>> ->
        NpvrListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }

    bind<DeviceRecordingsSectionAdapter>(tag = "DEVICE_RECORDINGS_SECTION_ADAPTER") with provider {
        // A provider with no argument. Each lookup constructs a new
        // DeviceRecordingsSectionAdapter.
        DeviceRecordingsSectionAdapter()
    }

    bind<ListAdapter<ProductSectionListItem>>(tag = "PRODUCT_SECTIONS_ADAPTER") with factory { onVodSectionAllTapAction: OnVodSectionAllTapAction ->
        ProductSectionsListAdapter(onVodSectionAllTapAction)
    }

    bind<ListAdapter<ProductSectionListItem>>(tag = "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL") with provider {
        // Same adapter class and bound type as "PRODUCT_SECTIONS_ADAPTER". Here, though, it is
        // built with the no-argument constructor and bound as a provider. Callers of this tag pass
        // no OnVodSectionAllTapAction, and callers of the other tag must pass one. Swapping the
        // tags at a call site would fail the lookup, because the argument shape differs.
        ProductSectionsListAdapter()
    }

    bind<ListAdapter<VodListItemModel>>(tag = "VOD_LIST_ADAPTER") with factory { onVodTapAction: OnVodTapAction ->
        VodListAdapter(onVodTapAction)
    }

    bind<ListAdapter<VodListItemModel>>(tag = "VOD_CAROUSEL_LIST_ADAPTER") with factory { onTapAction: OnTapAction ->
        VodCarouselListAdapter(onTapAction)
    }

    bind<ListAdapter<BannerListItemModel>>(tag = "BANNER_LIST_ADAPTER") with factory { onBannerTapAction: OnBannerTapAction ->
        BannerListAdapter(onBannerTapAction)
    }

    bind<EpisodeListAdapter>(tag = "EPISODE_LIST_ADAPTER") with factory { episodeTapAction: EpisodeTapAction ->
        EpisodeListAdapter(episodeTapAction)
    }

    bind<PaymentListAdapter>(tag = "PAYMENT_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<PaymentListItem>, EventConfig<out PaymentListItem>> ->
        PaymentListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }

    bind<VodSortingAdapter>(tag = "VOD_SORTING_ORDER_ADAPTER") with factory { onVodSortingTapAction: OnVodSortingTapAction ->
        VodSortingAdapter(onVodSortingTapAction)
    }

    bind<VodGenresAdapter>(tag = "VOD_GENRES_ADAPTER") with factory { onVodGenreTapAction: OnVodGenreTapAction ->
        VodGenresAdapter(onVodGenreTapAction)
    }

    bind<TvChannelListAdapter>(tag = "TV_CHANNELS_LIST_ADAPTER") with factory { parameters: M3<ListItemListener<TvChannelCell.Value>, EventConfig<out TvChannelCell.Value>, ListModelToAdapterConfigTransformer<TvChannelListItem, AdapterConfig<TvChannelCell.Value>>> ->
        TvChannelListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }

    bind<TvProgrammeListAdapter>(tag = "TV_PROGRAMME_LIST_ADAPTER") with factory { arg: M2<OnProgrammeTapAction, OnProgrammeLongPressAction> ->
        TvProgrammeListAdapter(arg.m1, arg.m2)
    }

    bind<TvEpgProgrammesListAdapter>(tag = "TV_EPG_PROGRAMMES_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<TvEpgProgrammeCell.Value>, EventConfig<out TvEpgProgrammeCell.Value>> ->
        TvEpgProgrammesListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }
    bind<TvNpvrRecordingsListAdapter>(tag = "TV_NPVR_RECORDINGS_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<TvNpvrRecordingCell.Value>, EventConfig<out TvNpvrRecordingCell.Value>> ->
        TvNpvrRecordingsListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }
    bind<ListAdapter<TvProductSectionListModel>>(tag = "TV_PRODUCT_SECTIONS_ADAPTER") with provider {
        // Bound as the interface type ListAdapter<TvProductSectionListModel>. The same tag is
        // bound again, further down, under the concrete TvProductSectionsListAdapter type. Because
        // the bound types differ, the two keys do not collide. Which binding a caller reaches
        // depends only on the type it asks for. Each retrieval builds a new adapter.
        TvProductSectionsListAdapter()
    }
    bind<ListAdapter<TvProductSectionListModel>>(tag = "TV_EPISODES_SECTIONS_ADAPTER") with provider {
        // The same class and interface type as "TV_PRODUCT_SECTIONS_ADAPTER", under its own tag.
        // Episode sections therefore get a separate instance from product sections. A matching
        // binding under the concrete class type appears further down.
        TvProductSectionsListAdapter()
    }
    bind<TvVodListAdapter>(tag = "TV_VOD_LIST_ADAPTER") with factory { parameters: M3<ListItemListener<TvVodCell.Value>, EventConfig<out TvVodCell.Value>, ListModelToAdapterConfigTransformer<TvVodListItem, TvVodAdapterConfig>> ->
        TvVodListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }
    bind<TvVodGridListAdapter>(tag = "TV_VOD_GRID_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<TvVodGridListItemConfig>, EventConfig<out TvVodGridListItemConfig>> ->
        TvVodGridListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }
    bind<TvVodCarouselAdapter>(tag = "VOD_INFO_ROW_ADAPTER") with factory { parameters: CarouselAdapterBindingParameters ->
        TvVodCarouselAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }
    bind<ListAdapter<VodInfoListItem>>(tag = "VOD_INFO_ADAPTER") with factory { parameters: M4<ListItemListener<VodInfoListItem>, EventConfig<out VodInfoListItem>, ListModelToAdapterConfigTransformer<VodInfoListItem, AdapterConfig<VodInfoListItem>>, LinearLayoutManagerSpanCountChanger?> ->
        VodInfoListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
            linearLayoutManagerSpanCountChanger = parameters.item4
        )
    }
    bind<TvVodDetailsBannerAdapter>(tag = "TV_VOD_DETAILS_BANNER_ADAPTER") with factory { parameters: CarouselAdapterBindingParameters ->
        TvVodDetailsBannerAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }
    bind<OfferBannerAdapter>(tag = "PACKET_BANNER_ADAPTER") with factory { parameters: CarouselAdapterBindingParameters ->
        OfferBannerAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }
    bind<ButtonListAdapter>(tag = "TV_BUTTON_ADAPTER") with factory { onTapAction: OnTapAction ->
        ButtonListAdapter(onTapAction)
    }

    bind<ImageButtonListAdapter>(tag = "TV_IMAGE_BUTTON_ADAPTER") with factory { onTapAction: OnTapAction ->
        ImageButtonListAdapter(onTapAction)
    }

    bind<TextButtonListAdapter>(tag = "TV_TEXT_BUTTON_ADAPTER") with factory { onTapAction: OnTapAction ->
        TextButtonListAdapter(onTapAction)
    }

    bind<DescriptionListAdapter>(tag = "TV_DESCRIPTION_ADAPTER") with provider {
        DescriptionListAdapter()
    }

    bind<SeasonListAdapter>(tag = "TV_SEASON_ADAPTER") with factory { onTapAction: OnTapAction ->
        SeasonListAdapter(onTapAction)
    }

    bind<SeriesInfoListAdapter>(tag = "SERIES_INFO_ADAPTER") with factory { parameters: M3<ListItemListener<SeriesInfoListItem>, EventConfig<out SeriesInfoListItem>, ListModelToAdapterConfigTransformer<SeriesInfoListItem, AdapterConfig<SeriesInfoListItem>>> ->
        SeriesInfoListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }

    bind<TvEpisodeListAdapter>(tag = "TV_EPISODE_LIST_ADAPTER") with factory { parameters: M3<ListItemListener<TvEpisodeProductSectionListItem.Value>, EventConfig<out TvEpisodeProductSectionListItem.Value>, ListModelToAdapterConfigTransformer<TvEpisodeProductSectionListItem.Value, AdapterConfig<TvEpisodeProductSectionListItem.Value>>> ->
        TvEpisodeListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }

    bind<TvPlayerEpisodeListAdapter>(tag = "TV_PLAYER_EPISODE_LIST_ADAPTER") with factory { parameters: M3<ListItemListener<TvEpisodePlayerItem.Value>, EventConfig<out TvEpisodePlayerItem.Value>, ListModelToAdapterConfigTransformer<TvEpisodePlayerItem.Value, AdapterConfig<TvEpisodePlayerItem.Value>>> ->
        TvPlayerEpisodeListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }

    bind<TvPlayerSeasonListAdapter>(tag = "TV_PLAYER_SEASON_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<TvPlayerSeasonListModel>, EventConfig<out TvPlayerSeasonListModel>> ->
        TvPlayerSeasonListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }

    bind<ListAdapter<TvPlayerRecordingsListModel>>(tag = "TV_PLAYER_RECORDINGS_LIST_ADAPTER") with factory { parameters: M2<ListItemListener<TvPlayerRecordingsListModel>, EventConfig<out TvPlayerRecordingsListModel>> ->
        TvPlayerRecordingsListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
        )
    }

    bind<ListAdapter<VodListItemModel>>(tag = "RECOMMENDED_VOD_LIST_ADAPTER") with factory { onVodTapAction: OnVodTapAction ->
        RecommendedVodListAdapter(onVodTapAction)
    }

    bind<ListAdapter<TvProductSectionListModel>>(tag = "TV_PACKETS_ADAPTER") with factory { parameters: M3<ListItemListener<TvOfferListItemModel>, EventConfig<TvOfferListItemModel>, ListModelToAdapterConfigTransformer<TvOfferListItemModel, AdapterConfig<TvOfferListItemModel>>> ->
        TvOffersListAdapter(
            listener = parameters.item1,
            config = parameters.item2,
            listModelToAdapterConfigTransformer = parameters.item3,
        )
    }

    bind<TvProductSectionsListAdapter>(tag = "TV_PRODUCT_SECTIONS_ADAPTER") with provider {
        // Concrete-type twin of the interface binding with this tag. Both must stay under
        // different bound types: if this one were changed to
        // ListAdapter<TvProductSectionListModel>, the key would repeat and the module would fail
        // to load.
        TvProductSectionsListAdapter()
    }

    bind<TvProductSectionsListAdapter>(tag = "TV_EPISODES_SECTIONS_ADAPTER") with provider {
        // Concrete-type twin of the interface binding for "TV_EPISODES_SECTIONS_ADAPTER". The
        // class and no-argument construction are the same. Only the bound type differs, which is
        // what keeps the two keys distinct.
        TvProductSectionsListAdapter()
    }

    bind<ListAdapter<ChannelCell.Value>>(tag = "RECOMMENDED_CHANNEL_LIST_ADAPTER") with factory { onTapAction: OnTapAction ->
        RecommendedChannelListAdapter(onTapAction)
    }

    bind<ListAdapter<CellState.Value>>(tag = "RECOMMENDED_PROGRAMME_LIST_ADAPTER") with factory { onTapAction: OnTapAction ->
        RecommendedProgrammeListAdapter(onTapAction)
    }

    bind<ListAdapter<ProductDetailsButtonListItem>>(tag = "PRODUCT_DETAILS_BUTTONS_LIST_ADAPTER") with factory { onProductDetailsButtonTapAction: OnProductDetailsButtonTapAction ->
        ProductDetailsButtonListAdapter(onProductDetailsButtonTapAction)
    }

    bind<ListAdapter<SeasonCell.Value>>(tag = "TV_SEASON_LIST_ADAPTER") with factory { onSeasonTapAction: OnSeasonTapAction ->
        SeriesDetailsSeasonsListAdapter(onSeasonTapAction)
    }

    bind<TvProgrammeDateListAdapter>(tag = "TV_PROGRAMME_DATE_LIST_ADAPTER") with factory { onTvProgrammeDateTapAction: OnTvProgrammeDateTapAction ->
        TvProgrammeDateListAdapter(onTvProgrammeDateTapAction)
    }

    bind<TvProgrammeGenreListAdapter>(tag = "TV_PROGRAMME_GENRE_LIST_ADAPTER") with factory { onTvProgrammeGenreTapAction: OnTvProgrammeGenreTapAction ->
        TvProgrammeGenreListAdapter(onTvProgrammeGenreTapAction)
    }

    bind<ListAdapter<PurchaseListItem>>(tag = "TV_PURCHASE_LIST_ADAPTER") with factory { onPurchaseTapAction: OnPurchaseTapAction ->
        PurchaseListAdapter(onPurchaseTapAction)
    }

    bind<ServerListAdapter>(tag = "TV_SERVER_ADAPTER") with provider {
        // A provider with no argument. A new ServerListAdapter is created for every retrieval.
        ServerListAdapter()
    }

    bind<OfferAgreementsListAdapter>(tag = "OFFER_AGREEMENT_ADAPTER") with factory { onTapAction: OnTapAction ->
        OfferAgreementsListAdapter(onTapAction)
    }

    bind<ListAdapter<PlaylistListItem>>(tag = "TV_PLAYER_SIDE_ZAPPING_ADAPTER") with factory { parameters: M2<ListItemListener<PlaylistListItem>, EventConfig<out PlaylistListItem>> ->
        TvSideZappingListAdapter(parameters.item1, parameters.item2)
    }

    bind<ListAdapter<ZappingListItem>>(tag = "TV_PLAYER_CENTER_ZAPPING_ADAPTER") with provider {
        // The center zapping adapter is built with no listener or config, unlike the side zapping
        // adapter, which takes an M2 of both. It is retrieved through a provider and yields a new
        // instance each time.
        TvCenterZappingListAdapter()
    }

    bind<RegisterAgreementsListAdapter>(tag = "REGISTER_AGREEMENTS_ADAPTER") with factory { onRegisterAgreementSelectedAction: OnRegisterAgreementSelectedAction ->
        RegisterAgreementsListAdapter(onRegisterAgreementSelectedAction)
    }

    bind<ExternalPaymentAgreementsListAdapter>(tag = "EXTERNAL_PAYMENT_AGREEMENTS_ADAPTER") with factory { onExternalPaymentAgreementSelectedAction: OnExternalPaymentAgreementSelectedAction ->
        ExternalPaymentAgreementsListAdapter(onExternalPaymentAgreementSelectedAction)
    }

    bind<AddPaymentMethodListAdapter>(tag = "ADD_PAYMENT_ADAPTER") with factory { onAddPaymentTapAction: OnAddPaymentTapAction ->
        AddPaymentMethodListAdapter(onAddPaymentTapAction)
    }

    bind<SubscriptionPaymentListAdapter>(tag = "SUBSCRIPTION_CARDS_ADAPTER") with factory { onSubscriptionPaymentAction: OnSubscriptionPaymentAction ->
        SubscriptionPaymentListAdapter(onSubscriptionPaymentAction)
    }

    bind<ListAdapter<SubscriptionListItem>>(tag = "SUBSCRIPTIONS_LIST_ADAPTER") with factory { subscriptionTileTapActions: SubscriptionTileTapActions ->
        SubscriptionsListAdapter(subscriptionTileTapActions)
    }

    bind<PlayerSettingsListAdapter>(tag = "PLAYER_SETTINGS_LIST_ADAPTER") with factory { onTapAction: OnTapAction ->
        PlayerSettingsListAdapter(onTapAction)
    }

    bind<PlayerGlobalSettingsListAdapter>(tag = "DEFAULT_PLAYER_SETTINGS_LIST_ADAPTER") with factory { onTapAction: OnTapAction ->
        PlayerGlobalSettingsListAdapter(onTapAction)
    }
}
