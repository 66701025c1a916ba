/*
 * Data holder pairing a channel with one programme, also constructible from a Kotlin Pair.
 */
package co.dalmelor.ott.service.epg.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme

data class ChannelAndProgrammePair(val channel: Channel, val programme: Programme) {
    constructor(rawPair: Pair<Channel, Programme>) : this(rawPair.first, rawPair.second)
}
