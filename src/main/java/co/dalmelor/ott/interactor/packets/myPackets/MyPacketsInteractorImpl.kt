/*
 * Satisfies the purchased-packets lookup by forwarding straight to PacketsService, adding no
 * caching, filtering or mapping of its own.
 */
package co.dalmelor.ott.interactor.packets.myPackets

import co.dalmelor.ott.service.account.account.model.loginResponse.Packet
import co.dalmelor.ott.service.packets.PacketsService

class MyPacketsInteractorImpl(
    private val packetsService: PacketsService,
) : MyPacketsInteractor {

    override suspend fun getPurchasedPackets(): Result<List<Packet>> =
        packetsService.getPurchasedPackets()

}
