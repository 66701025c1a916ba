/*
 * Adds no behavior of its own: all packet-detail calls go to the injected interactor through
 * delegation.
 */
package co.dalmelor.ott.interactor.packetEmail

import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor

class PacketEmailInteractorImpl(
    private val packetDetailsInteractor: TvPacketDetailsInteractor
) : PacketEmailInteractor,
    TvPacketDetailsInteractor by packetDetailsInteractor
