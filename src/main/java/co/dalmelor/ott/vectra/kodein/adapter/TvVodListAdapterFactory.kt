/*
 * Creates a TvVodListAdapter for Kodein from three VOD callbacks held in one factory argument.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.service.api.model.Buyable
import co.dalmelor.ott.service.promotion.Promotion
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvVodListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.OnVodLongPressAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import org.kodein.di.bindings.BindingDI

internal object TvVodListAdapterFactory :
    (BindingDI<*>, M3<OnVodTapAction, OnVodLongPressAction, (Buyable, (Promotion) -> Unit) -> Unit>) -> TvVodListAdapter {

    override fun invoke(
        factory: BindingDI<*>,
        arg: M3<OnVodTapAction, OnVodLongPressAction, (Buyable, (Promotion) -> Unit) -> Unit>
    ): TvVodListAdapter {

        // The third value is forwarded unchanged; its (Promotion) -> Unit parameter means a
        // Promotion for the given Buyable comes back through a callback rather than a return
        // value.
        return TvVodListAdapter(arg.m1, arg.m2, arg.m3)
    }
}
