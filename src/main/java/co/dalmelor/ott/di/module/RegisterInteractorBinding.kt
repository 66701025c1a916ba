/*
 * Kodein creation function for RegisterInteractorImpl that resolves the password and email
 * validation repositories, the account service and the API client from the container.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.interactor.register.RegisterInteractorImpl
import co.dalmelor.ott.repository.email.EmailValidationRepository
import co.dalmelor.ott.repository.passwordValidation.PasswordValidationRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

internal object RegisterInteractorBinding : (NoArgBindingDI<*>) -> RegisterInteractorImpl {
    /**
     * Dependencies are passed by position, so adding or reordering constructor parameters means
     * updating this list in the same order.
     */
    override fun invoke(binding: NoArgBindingDI<*>): RegisterInteractorImpl =
        RegisterInteractorImpl(
            binding.instance<PasswordValidationRepository>(),
            binding.instance<EmailValidationRepository>(),
            binding.instance<AccountService>(),
            binding.instance<ApiClientService>()
        )
}
