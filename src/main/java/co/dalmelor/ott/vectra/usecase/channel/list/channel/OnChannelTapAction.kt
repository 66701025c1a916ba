/*
 * Tap callback fixed to ChannelTile, for channel cells.
 */
package co.dalmelor.ott.vectra.usecase.channel.list.channel

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

interface OnChannelTapAction : OnTapAction<ChannelTile>
