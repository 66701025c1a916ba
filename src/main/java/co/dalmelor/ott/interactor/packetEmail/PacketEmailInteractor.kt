package co.dalmelor.ott.interactor.packetEmail

import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor

/**
 * The offer e-mail screen uses only the packet details actions.
 */
interface PacketEmailInteractor : TvPacketDetailsInteractor
