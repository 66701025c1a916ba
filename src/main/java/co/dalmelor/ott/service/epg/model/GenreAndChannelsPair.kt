/*
 * Data holder pairing a genre with a list of channels, also constructible from a Kotlin Pair.
 */
package co.dalmelor.ott.service.epg.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.channel.model.Channel

data class GenreAndChannelsPair(val genre: Genre, val channels: List<Channel>) {
    constructor(rawPair: Pair<Genre, List<Channel>>) : this(rawPair.first, rawPair.second)
}
