/*
 * Creates a PaymentPinInteractorImpl around the PaymentPinRepository resolved from the Kodein
 * container each time this binding function runs.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.payment.pin.PaymentPinInteractorImpl
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PaymentPinBinding : (NoArgBindingDI<Any>) -> PaymentPinInteractorImpl {
    override fun invoke(receiver: NoArgBindingDI<Any>): PaymentPinInteractorImpl =
        PaymentPinInteractorImpl(
            receiver.instance<PaymentPinRepository>(),
        )
}
