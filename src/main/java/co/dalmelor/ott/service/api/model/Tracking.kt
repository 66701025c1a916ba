/*
 * Serializable record of a tracking URL, four identifiers and a map of custom entries whose values
 * may be null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Tracking(
    val url: String,
    val sessionId: String,
    val customerId: String,
    val subscriberId: String,
    val contentId: String,
    val customData: Map<String, String?>,
)
