/*
 * Pairs an integer total with a serializable list of Packet entries; nothing checks that the two
 * match.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import kotlinx.serialization.Serializable

@Serializable
data class PacketHeader(
    val total: Int,
    val data: List<Packet>,
)
