/*
 * Resolves two content section builders from the DI container and wraps them in a
 * TvFavouritesSectionBuilderFactoryImpl. Kodein calls invoke with the binding context and the
 * search parameters. The four actions from those parameters are packed into an M4, which is passed
 * as the factory argument of each lookup. The first lookup builds both of its types with
 * generic(). The second builds its result type from TvFavouritesSecondBuilderRef wrapped in
 * GenericJVMTypeTokenDelegate.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvFavouritesSectionBuilderFactoryImpl
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.search.TvSearchSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder

import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.generic
import org.kodein.type.typeToken

/**
 * Binding factory that turns search parameters into a favourites builder factory.
 */
internal object TvFavouritesFactory :
    (BindingDI<*>, TvSearchSectionsBuilderParameters) -> TvFavouritesSectionBuilderFactoryImpl {
    // Both builders are resolved by tag, with the search interactions as the factory argument.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        factory: BindingDI<*>,
        parameters: TvSearchSectionsBuilderParameters
    ): TvFavouritesSectionBuilderFactoryImpl {
        // Constructor arguments are positional, so the first lookup fills the first parameter and
        // the second lookup fills the second. Both lookups name the same tag, the same M4 argument
        // shape and ContentSectionBuilder as the result. Each lookup gets its own M4, but both
        // hold the same four action references, so both builders are handed identical handlers. If
        // no binding matches, Instance throws Kodein's not-found exception before the constructor
        // runs.
        return TvFavouritesSectionBuilderFactoryImpl(
            factory.directDI.Instance(
                generic<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>(),
                generic<ContentSectionBuilder>(),
                "NORMAL_TV_SECTION_BUILDER",
                M4(
                    parameters.onChannelAction,
                    parameters.onProgrammeAction,
                    parameters.onVodAction,
                    parameters.onBannerTapAction,
                )
            ),
            factory.directDI
                    .Instance(
                        generic<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>(),
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvFavouritesSecondBuilderRef().superType) as JVMTypeToken<ContentSectionBuilder>,
                            ContentSectionBuilder::class.java
                        ),
                        "NORMAL_TV_SECTION_BUILDER",
                        M4(
                            parameters.onChannelAction,
                            parameters.onProgrammeAction,
                            parameters.onVodAction,
                            parameters.onBannerTapAction,
                        )
                    )
        )
    }
}
