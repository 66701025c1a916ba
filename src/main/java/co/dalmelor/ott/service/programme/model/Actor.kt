/*
 * Maps a serialized actor whose name comes from the person key; the role defaults to empty.
 */
package co.dalmelor.ott.service.programme.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Actor(
    @SerialName("person") val name: String,
    val role: String = ""
)
