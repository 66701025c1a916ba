/*
 * Gives Kodein a creation function for ForgotPasswordInteractorImpl, wiring in the API client and
 * the email validation repository resolved from the same container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.forgotPassword.ForgotPasswordInteractorImpl
import co.dalmelor.ott.repository.email.EmailValidationRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object ForgotPasswordInteractorBinding :
    (NoArgBindingDI<*>) -> ForgotPasswordInteractorImpl {
    /**
     * The argument order follows the constructor's parameter list.
     */
    override fun invoke(binding: NoArgBindingDI<*>): ForgotPasswordInteractorImpl =
        ForgotPasswordInteractorImpl(
            binding.instance<ApiClientService>(),
            binding.instance<EmailValidationRepository>()
        )
}
