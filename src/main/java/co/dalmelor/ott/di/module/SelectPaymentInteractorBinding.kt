/*
 * Creates a SelectPaymentInteractorImpl for a Kodein binding, injecting ExternalPaymentService,
 * the same single service type that PaymentMethodInteractorBinding resolves.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.selectPayment.SelectPaymentInteractorImpl
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object SelectPaymentInteractorBinding :
    (NoArgBindingDI<*>) -> SelectPaymentInteractorImpl {
    override fun invoke(binding: NoArgBindingDI<*>): SelectPaymentInteractorImpl =
        SelectPaymentInteractorImpl(
            binding.instance<ExternalPaymentService>()
        )
}
