/*
 * Creates a RecommendedVodSectionTileBuilder from a titled VOD section and its tap action, which
 * arrive as one two-part factory argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedVodSectionTileBuilder

import org.kodein.di.bindings.BindingDI

internal object RecommendedVodSectionTileBuilderFactory : (BindingDI<*>, M2<TitledSection<Vod>, OnVodTapAction>) -> RecommendedVodSectionTileBuilder {

    /**
     * The two values read from arg are forwarded in order, and the binding context is left unused.
     */
    override fun invoke(
        factory: BindingDI<*>,
        arg: M2<TitledSection<Vod>, OnVodTapAction>,
    ) = RecommendedVodSectionTileBuilder(
        arg.m1,
        arg.m2,
    )
}
