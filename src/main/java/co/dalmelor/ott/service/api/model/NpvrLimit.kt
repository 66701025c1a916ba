/*
 * Serializable NpvrLimit pairing time used with available time, read from snake_case JSON keys;
 * decoding fails if either key is missing.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NpvrLimit(
    @SerialName("summary_time_used") val timeUsed: Int,
    @SerialName("available_time") val timeLimit: Int
)
