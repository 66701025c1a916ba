/*
 * Holds per-channel values for nPVR, catch-up and start-over flags and seeks, a deep link and
 * casts, which kotlinx.serialization maps to snake_case keys.
 */
package co.dalmelor.ott.service.channel.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelContext(
    val subscriberLocalLimited: Int?,
    val casts: CastContext? = null,
    @SerialName(value = "npvr_active")
    val npvrActive: Int? = 0,
    @SerialName(value = "npvr_seek")
    val npvrSeek: Int? = 0,
    @SerialName(value = "deep_link")
    val deepLink: String? = null,
    @SerialName(value = "catch_up_time")
    val catchupTimeLimit: Long? = 0,
    @SerialName(value = "catch_up_seek")
    val catchupSeek: Int? = 0,
    @SerialName(value = "start_over_active")
    val startOverActive: Int? = 0,
    @SerialName(value = "start_over_seek")
    val startOverSeek: Int? = 0
)
