/*
 * Assembles a TvChannelListAdapter for Kodein from three channel callbacks held in one factory
 * argument: tap, long press and focus change.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.di.util.tuple3.M3
import co.dalmelor.ott.vectra.tvusecase.shared.adapter.TvChannelListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelLongPressAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.OnChannelTapAction
import org.kodein.di.bindings.BindingDI

internal object TvChannelListAdapterFactory :
    (BindingDI<*>, M3<OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>) -> TvChannelListAdapter {

    override fun invoke(
        factory: BindingDI<*>,
        arg: M3<OnChannelTapAction, OnChannelLongPressAction, OnChannelFocusChangeAction>
    ): TvChannelListAdapter {

        // The function type allows one argument besides the BindingDI, so the three callbacks
        // travel together and reach the constructor in m1, m2, m3 order.
        return TvChannelListAdapter(arg.m1, arg.m2, arg.m3)
    }
}
