/*
 * Creates an ExternalPaymentInteractorImpl inside a Kodein no-argument binding by resolving its
 * seven collaborators from the container. Because the object implements the function type itself,
 * it can be passed directly wherever Kodein expects a creation lambda.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.payment.external.ExternalPaymentInteractorImpl
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import co.dalmelor.ott.service.account.system.service.SystemService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.externalPayment.ExternalPaymentService
import co.dalmelor.ott.service.payment.PaymentService
import co.dalmelor.ott.service.promotion.PromotionService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ExternalPaymentInteractorBinding :
    (NoArgBindingDI<*>) -> ExternalPaymentInteractorImpl {
    /**
     * Arguments are positional, so their order must match the constructor's parameter list. If any
     * one type has no binding, the whole creation fails.
     */
    override fun invoke(binding: NoArgBindingDI<*>): ExternalPaymentInteractorImpl =
        ExternalPaymentInteractorImpl(
            binding.instance<ApiClientService>(),
            binding.instance<PaymentService>(),
            binding.instance<SystemService>(),
            binding.instance<PaymentPinRepository>(),
            binding.instance<PromotionService>(),
            binding.instance<AvailableProductService>(),
            binding.instance<ExternalPaymentService>()
        )
}
