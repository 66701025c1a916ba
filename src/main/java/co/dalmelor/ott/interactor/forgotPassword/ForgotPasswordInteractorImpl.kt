/*
 * Implements the password-reset contract by delegating each call: the reset request goes to the
 * API client and email checks go to the validation repository.
 */
package co.dalmelor.ott.interactor.forgotPassword

import co.dalmelor.ott.repository.email.EmailValidationRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService

class ForgotPasswordInteractorImpl(
    private val apiClientService: ApiClientService,
    private val emailValidationRepository: EmailValidationRepository
) : ForgotPasswordInteractor {

    /**
     * The API client's Result is returned as is, so its failures reach callers unchanged.
     */
    override suspend fun sendNewPasswordRequest(email: String): Result<Unit> = apiClientService.requestChangePasswordEmail(email)

    override fun isEmailValid(email: String?): Boolean {
        return emailValidationRepository.isEmailValid(email)
    }

}
