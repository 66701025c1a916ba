package co.dalmelor.ott.vectra.tvusecase.shared.cell.channel

import co.dalmelor.ott.vectra.usecase.base.adapter.OnLongPressAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

/**
 * Long-press callback fixed to ChannelTile, for channel cells.
 */
interface OnChannelLongPressAction : OnLongPressAction<ChannelTile>
