/*
 * Declares a suspending lookup of packets offered for purchase, returned as Result.
 */
package co.dalmelor.ott.interactor.packets.purchasePackets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet

interface PurchasePacketsInteractor {

    suspend fun getPacketsToPurchase(): Result<List<Packet>>

}
