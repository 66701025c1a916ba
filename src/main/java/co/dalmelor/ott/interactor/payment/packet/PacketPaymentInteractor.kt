package co.dalmelor.ott.interactor.payment.packet

import co.dalmelor.ott.interactor.base.InputPinChangesInteractor
import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.interactor.payment.PaymentInteractor

/**
 * Paying for a packet on TV: payment, the packet's details and the PIN typed in.
 */
interface PacketPaymentInteractor : InputPinChangesInteractor, PaymentInteractor, TvPacketDetailsInteractor
