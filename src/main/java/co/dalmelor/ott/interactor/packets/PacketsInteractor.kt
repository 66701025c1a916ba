/*
 * Declares packet queries for purchased packets, all packets, and a single packet looked up by
 * UUID, whose result may be null.
 */
package co.dalmelor.ott.interactor.packets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet

interface PacketsInteractor {
    suspend fun getPurchasedPackets(): Result<List<Packet>>
    suspend fun getAllPackets(): Result<List<Packet>>
    suspend fun getPacket(uuid: String): Result<Packet?>
}
