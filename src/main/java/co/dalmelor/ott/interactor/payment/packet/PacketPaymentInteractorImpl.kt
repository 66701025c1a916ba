/*
 * Builds the packet payment interactor by composition: PIN-input handling comes from the
 * InputPinChangesInteractorImpl base, built over the given repository, while Kotlin class
 * delegation forwards every PaymentInteractor and TvPacketDetailsInteractor call to the supplied
 * instances.
 */
package co.dalmelor.ott.interactor.payment.packet

import co.dalmelor.ott.interactor.base.InputPinChangesInteractorImpl
import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.interactor.payment.PaymentInteractor
import co.dalmelor.ott.repository.pin.InputPinRepository

class PacketPaymentInteractorImpl(
    paymentInteractor: PaymentInteractor,
    packetDetailsInteractor: TvPacketDetailsInteractor,
    inputPinRepository: InputPinRepository
) : InputPinChangesInteractorImpl(inputPinRepository),
    PacketPaymentInteractor,
    PaymentInteractor by paymentInteractor,
    TvPacketDetailsInteractor by packetDetailsInteractor
