/*
 * Creates a TvSeriesInfoCarouselSectionTileBuilder on each invoke, unpacking the callbacks held by
 * arg.m2 into separate constructor arguments without touching the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.builder.action.OnSeriesCarouselInteraction
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvSeriesInfoCarouselSectionTileBuilder
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import org.kodein.di.bindings.BindingDI

internal object TvSeriesInfoCarouselSectionTileBuilderFactory :
    (BindingDI<*>, M2<TitledSection<Vod>, OnSeriesCarouselInteraction>) -> TvSeriesInfoCarouselSectionTileBuilder {
    override fun invoke(
        di: BindingDI<*>,
        arg: M2<TitledSection<Vod>, OnSeriesCarouselInteraction>
    ): TvSeriesInfoCarouselSectionTileBuilder {
        // The builder receives the tap, long-press and focus-change actions individually, not
        // arg.m2 itself, so any other member of arg.m2 never reaches it unless it is added here
        // and to the constructor.
        return TvSeriesInfoCarouselSectionTileBuilder(
            arg.m1,
            arg.m2.onTapAction,
            arg.m2.onLongPressAction,
            arg.m2.onSeriesInfoFocusChangeAction
        )
    }
}
