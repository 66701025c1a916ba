/*
 * Turns one OnTilesInteraction into a TvSectionBuilderFactoryImpl by making six tagged DI lookups
 * for ContentSectionBuilder and passing the results positionally to its constructor. Each lookup
 * pairs an argument type with a result type. Each of those types wraps a TypeReference subclass's
 * captured generic type in GenericJVMTypeTokenDelegate, together with the matching raw class. The
 * factory argument for each lookup is cut from the tile interaction as a four-slot tuple, a
 * three-slot tuple or a single interaction. Changing a tuple's slot types therefore means changing
 * the matching Ref class and the M3 or M4 call together.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnChannelInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnProgrammeLargeInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnRecordingsInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnTilesInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.main.factory.TvSectionBuilderFactoryImpl
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.OnBannerTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.builder.ContentSectionBuilder

import org.kodein.di.bindings.BindingDI
import org.kodein.type.GenericJVMTypeTokenDelegate
import org.kodein.type.JVMTypeToken
import org.kodein.type.typeToken

/**
 * Binding factory that builds a TvSectionBuilderFactoryImpl from one OnTilesInteraction, which
 * supplies every interaction handed to the six resolved builders. The JVMTypeToken casts are
 * unchecked, so a wrong type argument there is not caught by the cast itself.
 */
internal object TvSectionBuilderFactory :
    (BindingDI<*>, OnTilesInteraction) -> TvSectionBuilderFactoryImpl {
    // Each builder is resolved by tag, with its interactions as the factory argument.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(factory: BindingDI<*>, onTileInteraction: OnTilesInteraction): TvSectionBuilderFactoryImpl {
        // Arguments reach the constructor in this order: normal, large, banner, virtual, carousel,
        // second normal; swapping two swaps the builders the impl receives. Take channel c,
        // programme p, vod v, banner tap b and recordings r. The first and last lookups each get
        // M4(c, p, v, b), the virtual lookup gets M4(c, p, v, r), and the carousel lookup gets the
        // three carousel interactions. The banner lookup gets onBannerInteraction, not
        // onProgrammeCarouselInteraction. Casting M4::class.java or M3::class.java to a
        // parameterized Class succeeds at runtime because of erasure; the generic detail comes
        // from the token.
        return TvSectionBuilderFactoryImpl(
            factory.directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvNormalTupleRef().superType) as JVMTypeToken<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>,
                            M4::class.java as Class<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>
                        ),
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvNormalBuilderRef().superType) as JVMTypeToken<ContentSectionBuilder>,
                            ContentSectionBuilder::class.java
                        ),
                        "NORMAL_TV_SECTION_BUILDER",
                        M4(
                            onTileInteraction.onChannelInteraction,
                            onTileInteraction.onProgrammeInteraction,
                            onTileInteraction.onVodInteraction,
                            onTileInteraction.onBannerTapAction
                        )
                    ),
            factory.directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvLargeInteractionRef().superType) as JVMTypeToken<OnProgrammeLargeInteraction>,
                            OnProgrammeLargeInteraction::class.java
                        ),
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvLargeBuilderRef().superType) as JVMTypeToken<ContentSectionBuilder>,
                            ContentSectionBuilder::class.java
                        ),
                        "TV_LARGE_SECTION_BUILDER",
                        onTileInteraction.onProgrammeLargeInteraction
                    ),
            factory.directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvBannerInteractionRef().superType) as JVMTypeToken<OnProgrammeCarouselInteraction>,
                            OnProgrammeCarouselInteraction::class.java
                        ),
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvBannerBuilderRef().superType) as JVMTypeToken<ContentSectionBuilder>,
                            ContentSectionBuilder::class.java
                        ),
                        "TV_BANNER_SECTION_BUILDER",
                        onTileInteraction.onBannerInteraction
                    ),
            factory.directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(VirtualTupleRef().superType) as JVMTypeToken<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnRecordingsInteraction>>,
                            M4::class.java as Class<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnRecordingsInteraction>>
                        ),
                        GenericJVMTypeTokenDelegate(
                            typeToken(VirtualBuilderRef().superType) as JVMTypeToken<ContentSectionBuilder>,
                            ContentSectionBuilder::class.java
                        ),
                        "VIRTUAL_TV_SECTION_BUILDER",
                        M4(
                            onTileInteraction.onChannelInteraction,
                            onTileInteraction.onProgrammeInteraction,
                            onTileInteraction.onVodInteraction,
                            onTileInteraction.onRecordingsInteraction
                        )
                    ),
            factory.directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvCarouselTupleRef().superType) as JVMTypeToken<M3<OnVodCarouselInteraction, OnSeriesCarouselInteraction, OnProgrammeCarouselInteraction>>,
                            M3::class.java as Class<M3<OnVodCarouselInteraction, OnSeriesCarouselInteraction, OnProgrammeCarouselInteraction>>
                        ),
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvCarouselBuilderRef().superType) as JVMTypeToken<ContentSectionBuilder>,
                            ContentSectionBuilder::class.java
                        ),
                        "TV_CAROUSEL_SECTION_BUILDER",
                        M3(
                            onTileInteraction.onVodCarouselInteraction,
                            onTileInteraction.onSeriesCarouselInteraction,
                            onTileInteraction.onProgrammeCarouselInteraction
                        )
                    ),
            factory.directDI
                    .Instance(
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvNormalSecondTupleRef().superType) as JVMTypeToken<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>,
                            M4::class.java as Class<M4<OnChannelInteraction, OnProgrammeInteraction, OnVodInteraction, OnBannerTapAction>>
                        ),
                        GenericJVMTypeTokenDelegate(
                            typeToken(TvNormalSecondBuilderRef().superType) as JVMTypeToken<ContentSectionBuilder>,
                            ContentSectionBuilder::class.java
                        ),
                        "NORMAL_TV_SECTION_BUILDER",
                        M4(
                            onTileInteraction.onChannelInteraction,
                            onTileInteraction.onProgrammeInteraction,
                            onTileInteraction.onVodInteraction,
                            onTileInteraction.onBannerTapAction
                        )
                    )
        )
    }
}
