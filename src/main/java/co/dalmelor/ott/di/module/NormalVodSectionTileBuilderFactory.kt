/*
 * Kodein factory function that creates a NormalVodSectionTileBuilder from an M2 argument typed
 * with a titled VOD section and a VOD tap action.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalVodSectionTileBuilder
import org.kodein.di.bindings.BindingDI

internal object NormalVodSectionTileBuilderFactory : (BindingDI<Any>, M2<TitledSection<Vod>, OnVodTapAction>) -> NormalVodSectionTileBuilder {

    override fun invoke(di: BindingDI<Any>, params: M2<TitledSection<Vod>, OnVodTapAction>): NormalVodSectionTileBuilder {
        // The DI context goes unread; both values are forwarded unchanged, m1 first.
        return NormalVodSectionTileBuilder(params.m1, params.m2)
    }

}
