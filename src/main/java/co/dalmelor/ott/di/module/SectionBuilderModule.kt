package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.BannerTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.CarouselTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.LargeTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.NormalTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.VirutalTvContentSectionBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnTilesInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvProgrammeInfoCarouselSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvSeriesInfoCarouselSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvVodInfoCarouselSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.large.TvLargeProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvChannelSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvNpvrRecordingsSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvVodSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvFavouritesSectionBuilderFactoryImpl
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvSectionBuilderFactoryImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.favourites.list.FavouritesSectionsDownloader
import co.dalmelor.ott.vectra.usecase.home.model.OnVodSectionAllTapAction
import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.search.list.SearchSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.OnVodCarouselTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.large.OnProgrammeLargeTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.SectionsBuilderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.FavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.MainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.mainPage.TvMainPageSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.SearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.downloader.SectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.favourites.TvFavouritesSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.NpvrSectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.NpvrSectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder.SectionsListHolderImpl
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.MainPageSectionsDownloader
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.mainPage.TvMainPageSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.search.TvSearchSectionsBindParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.CarouselContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.LargeContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.NormalContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.RecommendedContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.SelectableContentSectionBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.carousel.CarouselVodSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.large.LargeProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalBannerSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalChannelSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalVodSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.SectionBuilderFactoryParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedChannelSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedVodSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableChannelSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableProgrammeSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableVodSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactory
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.main.factory.SectionBuilderFactoryImpl
import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.factory
import org.kodein.di.provider

/**
 * Every binding here is a factory or a provider, so each retrieval builds a new instance and
 * nothing is shared between callers. Binding the same type and tag twice in one container fails
 * unless overrides are allowed, so a new binding needs a new tag string.
 */
val sectionBuilderModule = DI.Module("sectionBuilderModule") {
    // A lookup matches on bound type, tag and argument type together. A caller must ask for
    // SectionTileBuilder with this tag and pass exactly the argument type declared in the lambda;
    // passing another type fails at retrieval, not at compile time. A Kodein factory takes a
    // single argument, so several inputs have to arrive packed in one object.
    bind<SectionTileBuilder>(tag = "NORMAL_CHANNEL_SECTION_TILE_BUILDER") with factory { params: M2 ->
        NormalChannelSectionTileBuilder(params)
    }
    // The TV channel builder takes a different argument type than
    // NORMAL_CHANNEL_SECTION_TILE_BUILDER, so moving a caller between the two tags also means
    // changing what it passes.
    bind<SectionTileBuilder>(tag = "NORMAL_TV_CHANNEL_SECTION_TILE_BUILDER") with factory { params: M4 ->
        NormalTvChannelSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "NORMAL_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M2 ->
        NormalProgrammeSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "NORMAL_TV_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M3 ->
        NormalTvProgrammeSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "NORMAL_TV_RECORDINGS_SECTION_TILE_BUILDER") with factory { params: M3 ->
        NormalTvNpvrRecordingsSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "NORMAL_VOD_SECTION_TILE_BUILDER") with factory { params: M2 ->
        NormalVodSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "NORMAL_TV_VOD_SECTION_TILE_BUILDER") with factory { params: M4 ->
        NormalTvVodSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "NORMAL_BANNER_SECTION_TILE_BUILDER") with factory { params: M2 ->
        NormalBannerSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "SELECTABLE_CHANNEL_SECTION_TILE_BUILDER") with factory { params: M3 ->
        SelectableChannelSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "SELECTABLE_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M3 ->
        SelectableProgrammeSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "SELECTABLE_VOD_SECTION_TILE_BUILDER") with factory { params: M3 ->
        SelectableVodSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "LARGE_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M2 ->
        LargeProgrammeSectionTileBuilder(params)
    }
    // This takes the same argument type as LARGE_PROGRAMME_SECTION_TILE_BUILDER; only the tag
    // selects the TV builder.
    bind<SectionTileBuilder>(tag = "LARGE_TV_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M2 ->
        TvLargeProgrammeSectionTileBuilder(params)
    }
    // This tag yields TvProgrammeInfoCarouselSectionTileBuilder; callers reach it only through the
    // tag string.
    bind<SectionTileBuilder>(tag = "BANNER_TV_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M2 ->
        TvProgrammeInfoCarouselSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "CAROUSEL_TV_VOD_SECTION_TILE_BUILDER") with factory { params: M2 ->
        TvVodInfoCarouselSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "CAROUSEL_TV_SERIES_SECTION_TILE_BUILDER") with factory { params: M2 ->
        TvSeriesInfoCarouselSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "CAROUSEL_VOD_SECTION_TILE_BUILDER") with factory { params: M2 ->
        CarouselVodSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "RECOMMENDED_VOD_SECTION_TILE_BUILDER") with factory { params: M2 ->
        RecommendedVodSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "RECOMMENDED_CHANNEL_SECTION_TILE_BUILDER") with factory { params: M2 ->
        RecommendedChannelSectionTileBuilder(params)
    }
    bind<SectionTileBuilder>(tag = "RECOMMENDED_PROGRAMME_SECTION_TILE_BUILDER") with factory { params: M2 ->
        RecommendedProgrammeSectionTileBuilder(params)
    }
    // NORMAL_SECTION_BUILDER, NORMAL_TV_SECTION_BUILDER, VIRTUAL_TV_SECTION_BUILDER and
    // SELECTABLE_SECTION_BUILDER share one argument type, so the tag alone decides which
    // implementation is built.
    bind<ContentSectionBuilder>(tag = "NORMAL_SECTION_BUILDER") with factory { params: M4 ->
        NormalContentSectionBuilder(params)
    }
    bind<ContentSectionBuilder>(tag = "NORMAL_TV_SECTION_BUILDER") with factory { params: M4 ->
        NormalTvContentSectionBuilder(params)
    }
    bind<ContentSectionBuilder>(tag = "VIRTUAL_TV_SECTION_BUILDER") with factory { params: M4 ->
        VirutalTvContentSectionBuilder(params)
    }
    bind<ContentSectionBuilder>(tag = "RECOMMENDED_SECTION_BUILDER") with factory { params: M3 ->
        RecommendedContentSectionBuilder(params)
    }
    // These builders take a tap action or interaction object directly rather than a packed
    // argument. The lambda's parameter type is still part of the lookup key.
    bind<ContentSectionBuilder>(tag = "LARGE_SECTION_BUILDER") with factory { onTapAction: OnProgrammeLargeTapAction ->
        LargeContentSectionBuilder(onTapAction)
    }
    bind<ContentSectionBuilder>(tag = "CAROUSEL_SECTION_BUILDER") with factory { onTapAction: OnVodCarouselTapAction ->
        CarouselContentSectionBuilder(onTapAction)
    }
    bind<ContentSectionBuilder>(tag = "TV_LARGE_SECTION_BUILDER") with factory { interaction: OnProgrammeLargeInteraction ->
        LargeTvContentSectionBuilder(interaction)
    }
    bind<ContentSectionBuilder>(tag = "TV_BANNER_SECTION_BUILDER") with factory { interaction: OnProgrammeCarouselInteraction ->
        BannerTvContentSectionBuilder(interaction)
    }
    bind<ContentSectionBuilder>(tag = "TV_CAROUSEL_SECTION_BUILDER") with factory { params: M3 ->
        CarouselTvContentSectionBuilder(params)
    }
    bind<ContentSectionBuilder>(tag = "SELECTABLE_SECTION_BUILDER") with factory { params: M4 ->
        SelectableContentSectionBuilder(params)
    }
    // Three tags build SectionBuilderFactoryImpl. This one takes SectionBuilderFactoryParameters;
    // the next two take the same packed argument type and differ only by tag.
    bind<SectionBuilderFactory>(tag = "SECTION_BUILDER_FACTORY") with factory { parameters: SectionBuilderFactoryParameters ->
        SectionBuilderFactoryImpl(parameters)
    }
    bind<SectionBuilderFactory>(tag = "SELECTABLE_SECTION_BUILDER_FACTORY") with factory { params: M4 ->
        SectionBuilderFactoryImpl(params)
    }
    bind<SectionBuilderFactory>(tag = "SEARCH_SECTION_BUILDER_FACTORY") with factory { params: M4 ->
        SectionBuilderFactoryImpl(params)
    }
    bind<SectionBuilderFactory>(tag = "TV_SEARCH_SECTION_BUILDER_FACTORY") with factory { parameters: TvSearchSectionsBuilderParameters ->
        TvFavouritesSectionBuilderFactoryImpl(parameters)
    }
    // The TV factory is built from the tile interaction alone, so the same interaction object
    // reaches every section it creates.
    bind<SectionBuilderFactory>(tag = "TV_SECTION_BUILDER_FACTORY") with factory { interaction: OnTilesInteraction ->
        TvSectionBuilderFactoryImpl(interaction)
    }
    bind<SectionBuilderFactory>(tag = "TV_FAVOURITES_BUILDER_FACTORY") with factory { parameters: TvFavouriteSectionsBuilderParameters ->
        TvFavouritesSectionBuilderFactoryImpl(parameters)
    }
    // A provider builds a fresh SectionsListHolderImpl on every retrieval. This tag,
    // TV_EPISODES_SECTIONS_ADAPTER and PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL therefore each
    // hold their own list, even though they are constructed identically.
    bind<SectionsListHolder>(tag = "TV_PRODUCT_SECTIONS_ADAPTER") with provider {
        SectionsListHolderImpl()
    }
    bind<SectionsListHolder>(tag = "TV_EPISODES_SECTIONS_ADAPTER") with provider {
        SectionsListHolderImpl()
    }
    // Unlike the providers, this holder receives its tap action at creation. It must be retrieved
    // as a factory with an OnVodSectionAllTapAction argument; retrieving it as a provider finds no
    // binding.
    bind<SectionsListHolder>(tag = "PRODUCT_SECTIONS_ADAPTER") with factory { onTapAction: OnVodSectionAllTapAction ->
        SectionsListHolderImpl(onTapAction)
    }
    // This is bound under NpvrSectionsListHolder, not SectionsListHolder. A lookup by the base
    // type with this tag does not match.
    bind<NpvrSectionsListHolder>(tag = "NPVR_RECORDING_SECTION_ADAPTER") with factory { onTapAction: OnTapAction ->
        NpvrSectionsListHolderImpl(onTapAction)
    }
    // This is built the same way as the TV adapters, with no tap action passed in.
    bind<SectionsListHolder>(tag = "PRODUCT_SECTIONS_ADAPTER_WITHOUT_BUTTON_ALL") with provider {
        SectionsListHolderImpl()
    }
    // The main-page and TV main-page tags build the same MainPageSectionsDownloader class. The
    // parameter type the caller supplies must match the tag's declared type exactly.
    bind<SectionsDownloader>(tag = "MAIN_PAGE_SECTIONS_DOWNLOADER") with factory { parameters: MainPageSectionsBindParameters ->
        MainPageSectionsDownloader(parameters)
    }
    bind<SectionsDownloader>(tag = "TV_MAIN_PAGE_SECTIONS_DOWNLOADER") with factory { parameters: TvMainPageSectionsBindParameters ->
        MainPageSectionsDownloader(parameters)
    }
    // The favourites tags follow the same pattern: one downloader class, with the tag fixing which
    // parameter type it is built from.
    bind<SectionsDownloader>(tag = "FAVOURITE_SECTIONS_DOWNLOADER") with factory { parameters: FavouritesSectionsBindParameters ->
        FavouritesSectionsDownloader(parameters)
    }
    bind<SectionsDownloader>(tag = "TV_FAVOURITE_SECTIONS_DOWNLOADER") with factory { parameters: TvFavouritesSectionsBindParameters ->
        FavouritesSectionsDownloader(parameters)
    }
    // Every SectionsBuilder tag builds SectionsBuilderImpl and differs only in the parameter type
    // passed. Choosing a tag therefore fixes which parameter object the caller must construct.
    bind<SectionsBuilder>(tag = "SECTIONS_BUILDER") with factory { parameters: MainPageSectionsBuilderParameters ->
        SectionsBuilderImpl(parameters)
    }
    bind<SectionsBuilder>(tag = "SELECTABLE_SECTIONS_BUILDER") with factory { parameters: FavouriteSectionsBuilderParameters ->
        SectionsBuilderImpl(parameters)
    }
    bind<SectionsBuilder>(tag = "TV_FAVOURITES_SECTIONS_BUILDER") with factory { parameters: TvFavouriteSectionsBuilderParameters ->
        SectionsBuilderImpl(parameters)
    }
    bind<SectionsBuilder>(tag = "TV_SECTIONS_BUILDER") with factory { parameters: TvMainPageSectionsBuilderParameters ->
        SectionsBuilderImpl(parameters)
    }
    // The search tags follow the same pattern as the other downloaders: one
    // SearchSectionsDownloader class, with the tag choosing the expected parameter type.
    bind<SectionsDownloader>(tag = "SEARCH_SECTIONS_DOWNLOADER") with factory { parameters: SearchSectionsBindParameters ->
        SearchSectionsDownloader(parameters)
    }
    bind<SectionsDownloader>(tag = "TV_SEARCH_SECTIONS_DOWNLOADER") with factory { parameters: TvSearchSectionsBindParameters ->
        SearchSectionsDownloader(parameters)
    }
    bind<SectionsBuilder>(tag = "SEARCH_SECTIONS_BUILDER") with factory { parameters: SearchSectionsBuilderParameters ->
        SectionsBuilderImpl(parameters)
    }
    bind<SectionsBuilder>(tag = "TV_SEARCH_SECTIONS_BUILDER") with factory { parameters: TvSearchSectionsBuilderParameters ->
        SectionsBuilderImpl(parameters)
    }
}
