/*
 * Builds a TvVodGridListAdapter from a two-value bundle typed with a VOD tap action and a function
 * taking a Buyable and a Promotion success callback, forwarding m1 then m2.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple2.M2
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodGridListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.di.bindings.BindingDI

internal val TvVodGridListAdapterFactory = {
    _: BindingDI<Any>,
    arg: M2<OnVodTapAction, (buyable: Buyable, onSuccess: (promotion: Promotion) -> Unit) -> Unit> ->
    TvVodGridListAdapter(arg.m1, arg.m2)
}
