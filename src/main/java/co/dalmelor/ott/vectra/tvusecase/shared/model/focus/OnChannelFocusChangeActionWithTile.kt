/*
 * Binds a channel focus action to one channel tile and its list adapter, so a view only needs to
 * pass a boolean. As a data class, two instances are equal when the action, tile and adapter are
 * equal.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.model.focus

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.OnChannelFocusChangeAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

data class OnChannelFocusChangeActionWithTile(
    private val onChannelFocusChangeAction: OnChannelFocusChangeAction,
    private val channelTile: ChannelTile,
    private val adapter: ListAdapter<ChannelTile, *>
) {
    fun onFocusChange(gainFocus: Boolean) {
        onChannelFocusChangeAction.onFocusChange(channelTile, gainFocus, adapter)
    }
}
