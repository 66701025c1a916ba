/*
 * Builds the channel-details model either from a service Channel or from a programme tile, and
 * exposes cast capabilities read from the channel tile's cast context. The Channel path always
 * produces a value. The ProgrammeTile path returns null unless the tile carries both a channel
 * uuid and a channel title, and copies the tile's channel fields into a new ChannelTile.
 */
package co.dalmelor.ott.vectra.usecase.channelDetails.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile

data class ChannelDetails(
    val uuid: String,
    val channel: ChannelTile,
    internal val programmeUuid: String?,
    val isFavourited: Boolean
) {
    /**
     * A missing cast context counts as not playable, here and for Chromecast below.
     */
    val canPlayInAirPlay get() = channel.castContext?.airplay ?: false
    val canPlayInChromecast get() = channel.castContext?.chromecast ?: false

    companion object {
        /**
         * The programme uuid is passed through unchanged and may be null; the favourite state
         * comes from the channel itself.
         */
        internal fun from(channel: Channel, programmeUuid: String?) =
            ChannelDetails(
                uuid = channel.uuid,
                channel = buildChannelTile(channel),
                programmeUuid = programmeUuid,
                isFavourited = buildFavouriteState(channel)
            )

        private fun buildChannelTile(channel: Channel) =
            ChannelTile.from(channel)

        /**
         * A null channel yields false rather than failing.
         */
        private fun buildFavouriteState(channel: Channel?): Boolean {
            var favourited: Boolean
            favourited = channel?.isFavourited() ?: false
            return favourited
        }

        /**
         * Returns null when the tile has no channel uuid. The nested builder also needs a channel
         * title, so a tile with a uuid but no title gives null too.
         */
        internal fun from(
            programmeTile: ProgrammeTile
        ) = programmeTile.channelUuid?.let { channelUuid ->
            buildChannelTile(programmeTile)?.let { channelTile ->
                ChannelDetails(
                    uuid = channelUuid,
                    channel = channelTile,
                    programmeUuid = programmeTile.uuid,
                    isFavourited = programmeTile.isChannelFavourited
                )
            }
        }

        // Remaining tile fields keep their constructor defaults
        private fun buildChannelTile(programmeTile: ProgrammeTile): ChannelTile? {
            // The current programme uuid is taken from the tile's own uuid, and rank stays null
            // because a programme tile has none.
            return programmeTile.channelUuid?.let { channelUuid ->
                programmeTile.channelTitle?.let { channelTitle ->
                    ChannelTile(
                        uuid = channelUuid,
                        title = channelTitle,
                        logoUrl = programmeTile.channelLogoUrl,
                        rank = null,
                        isAvailable = programmeTile.isChannelAvailable,
                        isAcquired = programmeTile.isAcquired,
                        currentProgrammeUuid = programmeTile.uuid,
                        castContext = programmeTile.castContext,
                        isAdult = programmeTile.isAdult
                    )
                }
            }
        }
    }
}
