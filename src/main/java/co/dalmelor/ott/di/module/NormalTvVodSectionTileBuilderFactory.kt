/*
 * Kodein factory function building a NormalTvVodSectionTileBuilder from an M4 argument typed with
 * a titled VOD section, tap and long-press actions, and a callback taking a Buyable and an
 * onFinished handler receiving a Promotion.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvVodSectionTileBuilder
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.home.model.TitledSection
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.di.bindings.BindingDI

internal object NormalTvVodSectionTileBuilderFactory : (BindingDI<Any>, M4<TitledSection<Vod>, OnVodTapAction, OnVodLongPressAction, (buyable: Buyable, onFinished: (p: Promotion) -> Unit) -> Unit>) -> NormalTvVodSectionTileBuilder {

    override fun invoke(di: BindingDI<Any>, params: M4<TitledSection<Vod>, OnVodTapAction, OnVodLongPressAction, (buyable: Buyable, onFinished: (p: Promotion) -> Unit) -> Unit>): NormalTvVodSectionTileBuilder {
        // Only params is read; its four values reach the constructor unchanged and in declared
        // order, so reordering the M4 type arguments must be matched here.
        return NormalTvVodSectionTileBuilder(params.m1, params.m2, params.m3, params.m4)
    }

}
