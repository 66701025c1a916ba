/*
 * Builds a SeriesInfoListAdapter from one bundled argument typed with tap, long-press and
 * focus-change actions, forwarding m1, m2 and m3 to the constructor in that order.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.SeriesInfoListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.OnSeriesInfoFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.di.bindings.BindingDI

internal val SeriesInfoListAdapterFactory = { _: BindingDI<Any>, arg: M3<OnVodTapAction, OnVodLongPressAction, OnSeriesInfoFocusChangeAction> ->
    SeriesInfoListAdapter(arg.m1, arg.m2, arg.m3)
}
