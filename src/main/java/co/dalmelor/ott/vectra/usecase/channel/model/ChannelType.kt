package co.dalmelor.ott.vectra.usecase.channel.model

/**
 * Kind of a channel tile: a channel, or the tile that adds channels to favourites.
 */
enum class ChannelType {
    NORMAL,
    ADD_TO_FAVOURITES
}
