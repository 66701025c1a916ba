/*
 * Supplies a Kodein binding lambda that constructs PacketPaymentInteractorImpl from three
 * dependencies, each resolved out of the container when the binding is invoked.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.offerDetails.TvPacketDetailsInteractor
import co.dalmelor.ott.interactor.payment.PaymentInteractor
import co.dalmelor.ott.interactor.payment.packet.PacketPaymentInteractorImpl
import co.dalmelor.ott.repository.pin.InputPinRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

/**
 * The arguments are positional, so their order must match the constructor's parameters.
 */
internal val packetPaymentInteractorBinding: NoArgBindingDI<Any>.() -> PacketPaymentInteractorImpl = {
    PacketPaymentInteractorImpl(
        instance<PaymentInteractor>(),
        instance<TvPacketDetailsInteractor>(),
        instance<InputPinRepository>()
    )
}
