/*
 * Declares suspending packet queries, each wrapped in Result: a single packet by UUID that may be
 * absent, purchased packets, packets to buy, and all packets.
 */
package co.dalmelor.ott.service.packets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet

interface PacketsService {
    suspend fun getPacket(uuid: String): Result<Packet?>
    suspend fun getPurchasedPackets(): Result<List<Packet>>
    suspend fun getPacketsToPurchase(): Result<List<Packet>>
    /**
     * The filter may be null.
     */
    suspend fun getAllPackets(optionalFilterUUIDs: List<String>? = null): Result<List<Packet>>
}
