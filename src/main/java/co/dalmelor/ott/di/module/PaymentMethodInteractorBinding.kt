/*
 * Kodein creation function for PaymentMethodInteractorImpl, whose only dependency is the
 * ExternalPaymentService taken from the container when the binding is resolved.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.payment.method.PaymentMethodInteractorImpl
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object PaymentMethodInteractorBinding : (NoArgBindingDI<*>) -> PaymentMethodInteractorImpl {
    override fun invoke(binding: NoArgBindingDI<*>): PaymentMethodInteractorImpl =
        PaymentMethodInteractorImpl(
            binding.instance<ExternalPaymentService>()
        )
}
