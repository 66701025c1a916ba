/*
 * Data holder grouping one channel with a list of programmes.
 */
package co.dalmelor.ott.service.epg.model

import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme

data class ChannelWithProgrammes(val channel: Channel,
                                 val programmes: List<Programme>)
