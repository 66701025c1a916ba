/*
 * Declares a suspending lookup of purchased packets, returned as Result.
 */
package co.dalmelor.ott.interactor.packets.myPackets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet

interface MyPacketsInteractor {

    suspend fun getPurchasedPackets(): Result<List<Packet>>

}
