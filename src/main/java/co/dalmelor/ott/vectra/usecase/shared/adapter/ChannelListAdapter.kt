/*
 * Channel list adapter with no binding of its own; it fixes the cell type to ChannelCellView and
 * hands the tap action to BaseChannelListAdapter.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseChannelListAdapter

open class ChannelListAdapter(
    onChannelTapAction: OnTapAction<ChannelTile>
) : BaseChannelListAdapter<ChannelCellView>(onChannelTapAction)
