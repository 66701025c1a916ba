/*
 * Creates a TvVodInfoCarouselSectionTileBuilder on each invoke, spreading arg.m1 and four members
 * of arg.m2 into five constructor arguments with no container lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnVodCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvVodInfoCarouselSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.di.bindings.BindingDI

internal object TvVodInfoCarouselSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Vod>, OnVodCarouselInteraction>) -> TvVodInfoCarouselSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<TitledSection<Vod>, OnVodCarouselInteraction>
    ): TvVodInfoCarouselSectionTileBuilder {
        // promotionPricesProvider travels inside arg.m2 alongside the three callbacks, so the
        // caller supplies it rather than di; any member of arg.m2 not listed here never reaches
        // the builder.
        return TvVodInfoCarouselSectionTileBuilder(
            arg.m1,
            arg.m2.onTapAction,
            arg.m2.onLongPressAction,
            arg.m2.onVodInfoFocusChangeAction,
            arg.m2.promotionPricesProvider
        )
    }
}
