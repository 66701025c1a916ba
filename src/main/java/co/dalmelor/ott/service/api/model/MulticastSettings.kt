/*
 * Serializable multicast settings; the JSON keys "active" and "wifi" map to renamed properties,
 * and any missing key takes its default.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MulticastSettings(
    @SerialName("active") val isActive: Boolean = true,
    @SerialName("wifi") val canUseWifi: Boolean = true,
    val threshold: Double = 0.0
)
