/*
 * Creates a VodInfoListAdapter on each call from one four-value bundle, forwarding m1 through m4
 * to the constructor in order and ignoring the binding context.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple4.M4
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.VodInfoListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.OnVodInfoFocusChangeAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.di.bindings.BindingDI

/**
 * Its type lists tap, long-press and focus-change actions, then a function of a Buyable and a
 * Promotion-receiving onSuccess callback.
 */
internal val VodInfoListAdapterFactory = { _: BindingDI<Any>,
                                           arg: M4<OnVodTapAction, OnVodLongPressAction,
                                                   OnVodInfoFocusChangeAction,
                                                   (buyable: Buyable, onSuccess: (promotion: Promotion) -> Unit) -> Unit>
    ->
    VodInfoListAdapter(arg.m1, arg.m2, arg.m3, arg.m4)
}
