/*
 * Builds a TvFavouritesSectionBuilderFactoryImpl from the favourites parameters passed to a Kodein
 * factory binding. It makes two factory lookups, each keyed by the M4 action tuple as argument
 * type, ContentSectionBuilder as result type and the NORMAL_TV_SECTION_BUILDER tag. Both results
 * go to the constructor in that order. The first lookup builds its type tokens from inline
 * anonymous TypeReference objects, and the second from SecondActionsTuple4TypeToken and
 * SecondContentSectionBuilderTypeToken. Both describe the same types, so both reach the same
 * binding.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvFavouritesSectionBuilderFactoryImpl
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.builder.favourites.TvFavouriteSectionsBuilderParameters
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder
import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.TypeReference
import org.kodein.type.typeToken

internal object TvFavouritesSectionBuilderFactoryBinding : (BindingDI<*>, TvFavouriteSectionsBuilderParameters) -> TvFavouritesSectionBuilderFactoryImpl {
    /**
     * The unchecked casts give the raw M4 class and the erased tokens their generic forms; Kodein
     * matches on the generic token. A fresh M4 is built for each lookup from the parameters'
     * channel, programme, VOD and banner actions in that order, so both builders receive the same
     * four actions. Whether the two results are separate builder instances depends on how the
     * NORMAL_TV_SECTION_BUILDER binding is scoped.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(factory: BindingDI<*>, parameters: TvFavouriteSectionsBuilderParameters): TvFavouritesSectionBuilderFactoryImpl {
        // Both builders are resolved from the normal TV section builder binding
        return TvFavouritesSectionBuilderFactoryImpl(
                factory.directDI.Instance(
                        GenericJVMTypeTokenDelegate(
                                typeToken((object : TypeReference<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>() {}).superType)
                                        as JVMTypeToken<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>,
                                M4::class.java as Class<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>),
                        GenericJVMTypeTokenDelegate(
                                typeToken((object : TypeReference<ContentSectionBuilder>() {}).superType) as JVMTypeToken<ContentSectionBuilder>,
                                ContentSectionBuilder::class.java),
                        "NORMAL_TV_SECTION_BUILDER",
                        M4(
                                parameters.onChannelAction,
                                parameters.onProgrammeAction,
                                parameters.onVodAction,
                                parameters.onBannerTapAction
                        )
                ),
                factory.directDI.Instance(
                        GenericJVMTypeTokenDelegate(
                                typeToken(SecondActionsTuple4TypeToken().superType)
                                        as JVMTypeToken<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>,
                                M4::class.java as Class<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>),
                        GenericJVMTypeTokenDelegate(
                                typeToken(SecondContentSectionBuilderTypeToken().superType) as JVMTypeToken<ContentSectionBuilder>,
                                ContentSectionBuilder::class.java),
                        "NORMAL_TV_SECTION_BUILDER",
                        M4(
                                parameters.onChannelAction,
                                parameters.onProgrammeAction,
                                parameters.onVodAction,
                                parameters.onBannerTapAction
                        )
                )
        )
    }
}
