/*
 * Decodes a payload whose "now" key holds a raw string and whose "live" key holds a Channel, then
 * turns the raw string into a Date.
 */
package co.dalmelor.ott.service.channel.model

import co.dalmelor.ott.service.date.DateWrapper
import co.dalmelor.ott.util.date.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class ChannelBox(
    @SerialName("now") val nowRaw: String = "",
    @SerialName("live") val channel: Channel
) {
    /**
     * Excluded from serialization and computed once from nowRaw through DateWrapper when the
     * object is built.
     */
    @Transient
    val now: Date = DateWrapper(nowRaw).now
}
