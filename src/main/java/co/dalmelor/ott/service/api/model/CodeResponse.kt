/*
 * Serializable model of a code and its lifetime, read from the key time_to_live; when decoded
 * input lacks that key, time falls back to 120.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CodeResponse(
    val code: String,
    @SerialName("time_to_live") val time: Int = 120
)
