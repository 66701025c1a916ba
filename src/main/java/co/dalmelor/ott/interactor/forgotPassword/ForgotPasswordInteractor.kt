/*
 * Contract for requesting a password-reset email, plus inherited email validation.
 */
package co.dalmelor.ott.interactor.forgotPassword

import co.dalmelor.ott.vectra.usecase.base.inputs.EmailInputValidator

interface ForgotPasswordInteractor : EmailInputValidator {
    suspend fun sendNewPasswordRequest(email: String): Result<Unit>
}
