/*
 * Passes each packet query straight to the packets service and returns its Result unchanged,
 * adding no caching, filtering or error mapping.
 */
package co.dalmelor.ott.interactor.packets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.packets.PacketsService

class PacketsInteractorImpl(
    private val packetsService: PacketsService
) : PacketsInteractor {
    override suspend fun getPurchasedPackets(): Result<List<Packet>> {
        return packetsService.getPurchasedPackets()
    }

    override suspend fun getAllPackets(): Result<List<Packet>> {
        return packetsService.getAllPackets()
    }

    /**
     * A successful result can carry a null packet, and that value is passed through unchanged.
     */
    override suspend fun getPacket(uuid: String): Result<Packet?> {
        return packetsService.getPacket(uuid)
    }
}
