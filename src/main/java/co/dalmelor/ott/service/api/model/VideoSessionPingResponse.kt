/*
 * Holds a ping reply's two timestamps; pingDelay is half their gap, e.g. now 1000, till 3000 gives
 * 1000.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class VideoSessionPingResponse(
    val now: Long,
    val till: Long
) {
    val pingDelay: Long
        get() = (this.till - this.now) / 2

}
