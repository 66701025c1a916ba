/*
 * Implements sign-up by handing each call to one injected collaborator. Password and email rules
 * go to the validation repositories, registration goes to AccountService, and agreement lists come
 * from ApiClientService. The checks keep no state and register never calls them, so callers can
 * run them in any order and any number of times.
 */
package co.dalmelor.ott.interactor.register

import co.dalmelor.ott.repository.email.EmailValidationRepository
import co.dalmelor.ott.repository.passwordValidation.PasswordValidationRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterResponse
import co.dalmelor.ott.service.api.client.api.ApiClientService

class RegisterInteractorImpl(
    private val passwordValidationRepository: PasswordValidationRepository,
    private val emailValidationRepository: EmailValidationRepository,
    private val accountService: AccountService,
    private val apiClientService: ApiClientService,
): RegisterInteractor {

    /**
     * Arguments are passed on unchanged. No local validation runs before the account service
     * call.
     */
    override suspend fun register(email: String, password: String, passwordConfirmation: String, agreements: List<Long>, registerSource: String): Result<RegisterResponse> {
        return accountService.register(
            email,
            password,
            passwordConfirmation,
            agreements,
            registerSource
        )
    }

    override fun isPasswordValid(password: String?): Boolean {
        return passwordValidationRepository.isPasswordValid(password)
    }

    override fun isPasswordValid(password: String, passwordConfirmation: String): Boolean {
        // Both checks must pass. Because && stops at the first false, a password the repository
        // rejects returns false without the confirmation being compared.
        return passwordValidationRepository.isPasswordValid(password) &&
            passwordValidationRepository.isPasswordEqualWithConfirmation(password, passwordConfirmation)
    }

    override fun isPasswordConfirmationValid(passwordConfirmation: String?, password: String?): Boolean {
        // The arguments are reordered here: the repository receives the password first and the
        // confirmation second, the same order the two-argument isPasswordValid uses.
        return passwordValidationRepository.isPasswordEqualWithConfirmation(password, passwordConfirmation)
    }

    override fun isEmailValid(email: String?): Boolean {
        return emailValidationRepository.isEmailValid(email)
    }

    override suspend fun getRegisterAgreements(): Result<List<Agreement>> {
        return apiClientService.getRegisterAgreements()
    }

}
