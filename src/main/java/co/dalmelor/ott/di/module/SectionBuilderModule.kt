/*
 * Registers the Kodein bindings that screens use, by tag, to get the paging-section machinery:
 * tile builders that pair one tile type with one cell view, content section builders, section
 * builder factories, list holders, section downloaders and sections builders. Many appear twice,
 * as a plain binding and a TV-tagged binding, and only the tag tells the two apart. Every binding
 * but three is a factory, so each retrieval builds a new object from the one argument the caller
 * passes. The three provider bindings also build per retrieval but take no argument. None of the
 * bindings is a singleton.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.launcher.cell.ProgrammeLargeCellView
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvProgrammeInfoCarouselSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.TvChannelCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.large.TvLargeCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.programme.TvProgrammeWithImageCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.TvNpvrRecordingsCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.SeriesInfoCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableProgrammeTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.OnSelectableVodTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.NpvrSectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.SectionBuilderFactoryParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableVodSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.instance
import org.kodein.di.provider

/**
 * The name identifies this module when it is imported into a DI container, and only a container
 * that imports it can resolve the tags below.
 */
val sectionBuilderModule = DI.Module("sectionBuilderModule") {
    // A lookup matches on bound type, tag and argument type together. A caller must ask for
    // SectionTileBuilder with this tag and pass exactly the argument type its factory declares;
    // passing another type fails at retrieval, not at compile time. A Kodein factory takes a
    // single argument, so several inputs have to arrive packed in one object.
    bind<SectionTileBuilder<ChannelTile, ChannelCellView>>(tag = "NORMAL_CHANNEL_SECTION_TILE_BUILDER") with factory(creator = NormalChannelSectionTileBuilderFactory)
    // Same tile type as the binding above, paired with the TV channel cell view; a caller that
    // asks with the wrong tag still gets an object, just with the other cell view.
    bind<SectionTileBuilder<ChannelTile, TvChannelCellView>>(tag = "NORMAL_TV_CHANNEL_SECTION_TILE_BUILDER") with factory(creator = NormalTvChannelSectionTileBuilderFactory)
    // The bound type here is repeated by the recommended programme binding further down; only the
    // two tags keep the two registrations apart.
    bind<SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView>>(tag = "NORMAL_PROGRAMME_SECTION_TILE_BUILDER") with factory(creator = NormalProgrammeSectionTileBuilderFactory)
    bind<SectionTileBuilder<ProgrammeTile, TvProgrammeWithImageCellView>>(tag = "NORMAL_TV_PROGRAMME_SECTION_TILE_BUILDER") with factory(creator = NormalTvProgrammeSectionTileBuilderFactory)
    // The only tile builder for recording tiles, and it exists only as a TV variant.
    bind<SectionTileBuilder<NpvrRecordingTile, TvNpvrRecordingsCellView>>(tag = "NORMAL_TV_RECORDINGS_SECTION_TILE_BUILDER") with factory(creator = NormalTvNpvrRecordingsSectionTileBuilderFactory)
    // The recommended VOD binding shares this exact bound type, so swapping the tags swaps which
    // creator a caller gets, with no compile error.
    bind<SectionTileBuilder<VodTile, VodWithImageCellView>>(tag = "NORMAL_VOD_SECTION_TILE_BUILDER") with factory(creator = NormalVodSectionTileBuilderFactory)
    bind<SectionTileBuilder<VodTile, TvVodTileCellView>>(tag = "NORMAL_TV_VOD_SECTION_TILE_BUILDER") with factory(creator = NormalTvVodSectionTileBuilderFactory)
    // A single plain binding for banners, with no TV counterpart in this module.
    bind<SectionTileBuilder<BannerTile, BannerCellView>>(tag = "NORMAL_BANNER_SECTION_TILE_BUILDER") with factory(creator = NormalBannerSectionTileBuilderFactory)
    // The selectable channel builder goes through a named creator, while the programme and VOD
    // selectable builders below are written inline.
    bind<SectionTileBuilder<SelectableChannelTile, SelectableChannelCellView>>(tag = "SELECTABLE_CHANNEL_SECTION_TILE_BUILDER") with factory(creator = SelectableChannelSectionTileBuilderFactory)
    // The M3 must be packed in the order section, tap action, selecting-mode provider, because m1,
    // m2 and m3 are passed positionally. The trailing instance() is resolved from the container
    // each time this factory runs, so its binding must exist in the same container.
    bind<SectionTileBuilder<SelectableProgrammeTile, SelectableProgrammeCellView>>(tag = "SELECTABLE_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M3<TitledSection<Programme>, OnSelectableProgrammeTapAction, SelectingModeProvider> ->
        SelectableProgrammeSectionTileBuilder(params.m1, params.m2, params.m3, instance())
    }
    // Like the programme variant but takes no fourth dependency from the container, so all of its
    // inputs come from the M3 triple.
    bind<SectionTileBuilder<SelectableVodTile, SelectableVodCellView>>(tag = "SELECTABLE_VOD_SECTION_TILE_BUILDER") with factory { params: M3<TitledSection<Vod>, OnSelectableVodTapAction, SelectingModeProvider> ->
        SelectableVodSectionTileBuilder(params.m1, params.m2, params.m3)
    }
    // Three large-programme bindings share ProgrammeLargeTile and differ only in cell view; the
    // tag decides which of the three a caller gets.
    bind<SectionTileBuilder<ProgrammeLargeTile, LargeCellView>>(tag = "LARGE_PROGRAMME_SECTION_TILE_BUILDER") with factory(creator = LargeProgrammeSectionTileBuilderFactory)
    bind<SectionTileBuilder<ProgrammeLargeTile, ProgrammeLargeCellView>>(tag = "LARGE_TV_PROGRAMME_SECTION_TILE_BUILDER") with factory(creator = TvLargeProgrammeSectionTileBuilderFactory)
    // The tag says banner while the creator is the programme-info carousel one; callers must use
    // this tag as written to reach it.
    bind<SectionTileBuilder<ProgrammeLargeTile, TvLargeCellView>>(tag = "BANNER_TV_PROGRAMME_SECTION_TILE_BUILDER") with factory(creator = TvProgrammeInfoCarouselSectionTileBuilderFactory)
    // VOD and series carousels use separate info tile types, so each needs its own tag and
    // creator.
    bind<SectionTileBuilder<VodInfoTile, VodInfoCellView>>(tag = "CAROUSEL_TV_VOD_SECTION_TILE_BUILDER") with factory(creator = TvVodInfoCarouselSectionTileBuilderFactory)
    bind<SectionTileBuilder<SeriesInfoTile, SeriesInfoCellView>>(tag = "CAROUSEL_TV_SERIES_SECTION_TILE_BUILDER") with factory(creator = TvSeriesInfoCarouselSectionTileBuilderFactory)
    bind<SectionTileBuilder<VodCarouselTile, VodCarouselCellView>>(tag = "CAROUSEL_VOD_SECTION_TILE_BUILDER") with factory(creator = CarouselVodSectionTileBuilderFactory)
    // Same bound type as the normal VOD binding above; the recommended creator is reached only
    // through this tag.
    bind<SectionTileBuilder<VodTile, VodWithImageCellView>>(tag = "RECOMMENDED_VOD_SECTION_TILE_BUILDER") with factory(creator = RecommendedVodSectionTileBuilderFactory)
    bind<SectionTileBuilder<ChannelTile, ChannelCellView>>(tag = "RECOMMENDED_CHANNEL_SECTION_TILE_BUILDER") with factory(creator = RecommendedChannelSectionTileBuilderFactory)
    bind<SectionTileBuilder<ProgrammeTile, ProgrammeWithImageCellView>>(tag = "RECOMMENDED_PROGRAMME_SECTION_TILE_BUILDER") with factory(creator = RecommendedProgrammeSectionTileBuilderFactory)
    // Content section builders are all bound to the one ContentSectionBuilder type, so the tag
    // alone decides which layout a caller gets.
    bind<ContentSectionBuilder>(tag = "NORMAL_SECTION_BUILDER") with factory(creator = NormalContentSectionBuilderFactory)
    bind<ContentSectionBuilder>(tag = "NORMAL_TV_SECTION_BUILDER") with factory(creator = NormalTvContentSectionBuilderFactory)
    // The creator name is used as it stands; the tag, not the creator name, is what callers look
    // up.
    bind<ContentSectionBuilder>(tag = "VIRTUAL_TV_SECTION_BUILDER") with factory(creator = VirutalTvContentSectionBuilderFactory)
    bind<ContentSectionBuilder>(tag = "RECOMMENDED_SECTION_BUILDER") with factory(creator = RecommendedContentSectionBuilderFactory)
    bind<ContentSectionBuilder>(tag = "LARGE_SECTION_BUILDER") with factory(creator = LargeContentSectionBuilderFactory)
    bind<ContentSectionBuilder>(tag = "CAROUSEL_SECTION_BUILDER") with factory(creator = CarouselContentSectionBuilderFactory)
    bind<ContentSectionBuilder>(tag = "TV_LARGE_SECTION_BUILDER") with factory(creator = LargeTvContentSectionBuilderFactory)
    bind<ContentSectionBuilder>(tag = "TV_BANNER_SECTION_BUILDER") with factory(creator = BannerTvContentSectionBuilderFactory)
    bind<ContentSectionBuilder>(tag = "TV_CAROUSEL_SECTION_BUILDER") with factory(creator = CarouselTvContentSectionBuilderFactory)
    // The selectable content builder is separate from the normal one, so selection-mode screens
    // must ask with this tag.
    bind<ContentSectionBuilder>(tag = "SELECTABLE_SECTION_BUILDER") with factory(creator = SelectableContentSectionBuilderFactory)
    // Section builder factories are also all bound to the one SectionBuilderFactory type and are
    // told apart only by tag.
    bind<SectionBuilderFactory>(tag = "SECTION_BUILDER_FACTORY") with factory(creator = SectionBuilderFactoryImplFactory)
    bind<SectionBuilderFactory>(tag = "SELECTABLE_SECTION_BUILDER_FACTORY") with factory(creator = SelectableSectionBuilderFactory)
    bind<SectionBuilderFactory>(tag = "SEARCH_SECTION_BUILDER_FACTORY") with factory(creator = NormalSectionBuilderFactory)
    // The TV search tag is wired to the TvFavouritesFactory creator, so TV search gets whatever
    // that creator returns for its argument.
    bind<SectionBuilderFactory>(tag = "TV_SEARCH_SECTION_BUILDER_FACTORY") with factory(creator = TvFavouritesFactory)
    bind<SectionBuilderFactory>(tag = "TV_SECTION_BUILDER_FACTORY") with factory(creator = TvSectionBuilderFactory)
    // A distinct tag from the TV search one above, even though both creators carry favourites in
    // their names.
    bind<SectionBuilderFactory>(tag = "TV_FAVOURITES_BUILDER_FACTORY") with factory(creator = TvFavouritesSectionBuilderFactoryBinding)
    // A provider takes no argument, so a caller can fetch this holder with the tag alone and
    // receives a new one on each retrieval.
    bind<SectionsListHolder>(tag = "TV_PRODUCT_SECTIONS_ADAPTER") with provider(creator = TvProductSectionsListHolderProvider)
    bind<SectionsListHolder>(tag = "TV_EPISODES_SECTIONS_ADAPTER") with provider(creator = TvEpisodesSectionsListHolderProvider)
    // Unlike the provider-bound holders around it, this one is a factory, so retrieving it
    // requires the argument its creator declares.
    bind<SectionsListHolder>(tag = "PRODUCT_SECTIONS_ADAPTER") with factory(creator = VodSectionsListHolderFactory)
    // Bound as NpvrSectionsListHolder rather than SectionsListHolder, and Kodein matches the bound
    // type exactly, so a request for SectionsListHolder with this tag finds nothing.
    bind<NpvrSectionsListHolder>(tag = "NPVR_RECORDING_SECTION_ADAPTER") with factory(creator = NpvrSectionsListHolderFactory)
    // Despite its creator name, this is a provider binding, so it is fetched without an argument,
    // unlike the factory-bound holder under the similar tag above.
    bind<SectionsListHolder>(tag = "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL") with provider(creator = ProductSectionsListHolderFactory)
    // Downloaders are bound to SectionsDownloader; the main-page, favourites and search variants
    // each have a plain tag and a TV-prefixed tag.
    bind<SectionsDownloader>(tag = "MAIN_PAGE_SECTIONS_DOWNLOADER") with factory(creator = MainPageSectionsDownloaderFactory)
    bind<SectionsDownloader>(tag = "TV_MAIN_PAGE_SECTIONS_DOWNLOADER") with factory(creator = TvMainPageSectionsDownloaderFactory)
    // The favourites downloader pairs with the selectable sections builder below when selection
    // mode is needed.
    bind<SectionsDownloader>(tag = "FAVOURITE_SECTIONS_DOWNLOADER") with factory(creator = FavouritesSectionsDownloaderFactory)
    bind<SectionsDownloader>(tag = "TV_FAVOURITE_SECTIONS_DOWNLOADER") with factory(creator = TvFavouritesSectionsDownloaderFactory)
    // Sections builders are bound to SectionsBuilder and are told apart only by tag, just like the
    // downloaders.
    bind<SectionsBuilder>(tag = "SECTIONS_BUILDER") with factory(creator = MainPageSectionsBuilderFactory)
    // The selectable tag leads to the favourites creator, so selectable screens get the favourites
    // sections builder.
    bind<SectionsBuilder>(tag = "SELECTABLE_SECTIONS_BUILDER") with factory(creator = FavouriteSectionsBuilderFactory)
    bind<SectionsBuilder>(tag = "TV_FAVOURITES_SECTIONS_BUILDER") with factory(creator = TvFavouriteSectionsBuilderFactory)
    bind<SectionsBuilder>(tag = "TV_SECTIONS_BUILDER") with factory(creator = TvMainPageSectionsBuilderFactory)
    // Search downloaders are registered after the builders, but the order of bindings within a
    // module does not affect lookup.
    bind<SectionsDownloader>(tag = "SEARCH_SECTIONS_DOWNLOADER") with factory(creator = SearchSectionsDownloaderFactory)
    bind<SectionsDownloader>(tag = "TV_SEARCH_SECTIONS_DOWNLOADER") with factory(creator = TvSearchSectionsDownloaderFactory)
    // The search builders close the module with a plain and a TV variant, and each takes an
    // argument because both are factory bindings.
    bind<SectionsBuilder>(tag = "SEARCH_SECTIONS_BUILDER") with factory(creator = SearchSectionsBuilderImplFactory)
    bind<SectionsBuilder>(tag = "TV_SEARCH_SECTIONS_BUILDER") with factory(creator = TvSearchSectionsBuilderImplFactory)
}
