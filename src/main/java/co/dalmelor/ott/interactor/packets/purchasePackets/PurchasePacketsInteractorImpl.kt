/*
 * Satisfies the purchasable-packets lookup by delegating directly to PacketsService, so success
 * and failure are exactly the Result that service returns.
 */
package co.dalmelor.ott.interactor.packets.purchasePackets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.packets.PacketsService

class PurchasePacketsInteractorImpl(
    private val packetsService: PacketsService,
) : PurchasePacketsInteractor {

    override suspend fun getPacketsToPurchase(): Result<List<Packet>> =
        packetsService.getPacketsToPurchase()

}
