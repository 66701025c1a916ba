/*
 * Builds the display model for one channel section by copying its title and converting each
 * service Channel into a ChannelTile.
 */
package co.dalmelor.ott.vectra.usecase.channel.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.channel.model.ChannelSection

data class ChannelSectionViewModel(
    val title: String,
    val channels: List<ChannelTile>
) {
    companion object {
        internal fun from(channelSection: ChannelSection) =
            ChannelSectionViewModel(
                channelSection.title,
                channelSection.channels.makeChannelTiles()
            )

        /**
         * Tiles keep the order and count of the source list, so an empty list gives a section with
         * no tiles.
         */
        private fun List<Channel>.makeChannelTiles() = map { ChannelTile.from(it) }
    }
}
