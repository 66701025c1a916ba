/*
 * Wraps the packet list read from the JSON "data" field; a missing field decodes to an empty list.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PacketsBox (
    @SerialName("data")
    val items: List<Packet> = emptyList()
)
