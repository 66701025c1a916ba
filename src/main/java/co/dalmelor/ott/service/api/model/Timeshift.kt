/*
 * Serializable timeshift window: raw strings come from the required "start" and "stop" keys, and
 * the numeric times default to zero.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Timeshift(
    val startTime: Long = 0,
    val stopTime: Long = 0,
    @SerialName("start") val startRaw: String,
    @SerialName("stop")  val stopRaw: String
)
