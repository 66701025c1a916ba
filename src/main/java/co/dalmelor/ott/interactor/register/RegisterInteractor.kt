/*
 * Declares account sign-up for callers: a suspend registration call and an agreement fetch, both
 * returning Result, plus synchronous password checks and email checking inherited from
 * EmailInputValidator.
 */
package co.dalmelor.ott.interactor.register

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.account.account.model.registerResponse.RegisterResponse
import co.dalmelor.ott.vectra.usecase.base.inputs.EmailInputValidator

interface RegisterInteractor: EmailInputValidator {
    suspend fun register(email: String, password: String, passwordConfirmation: String, agreements: List<Long>, registerSource: String): Result<RegisterResponse>
    suspend fun getRegisterAgreements(): Result<List<Agreement>>

    fun isPasswordValid(password: String?): Boolean
    fun isPasswordValid(password: String, passwordConfirmation: String): Boolean
    /**
     * The confirmation comes first and the password second, the reverse of the two-argument
     * isPasswordValid.
     */
    fun isPasswordConfirmationValid(passwordConfirmation: String?, password: String?): Boolean

}
