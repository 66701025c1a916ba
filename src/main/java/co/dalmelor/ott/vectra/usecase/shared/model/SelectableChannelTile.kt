/*
 * Wraps a ChannelTile with a mutable selection flag and a uuid copied from the tile by default.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile

data class SelectableChannelTile(
	val channelTile: ChannelTile,
	override var isSelected: Boolean = false,
	override val uuid: String = channelTile.uuid) : SelectableWithUuid {

	internal companion object {

		/**
		 * Converts the channel to a tile; the result starts unselected.
		 */
		internal fun from(channel: Channel): SelectableChannelTile =
			SelectableChannelTile(channelTile = ChannelTile.from(channel))
	}
}
