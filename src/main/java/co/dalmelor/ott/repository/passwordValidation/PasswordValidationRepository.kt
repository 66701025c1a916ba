/*
 * Declares two password checks, validity on its own and equality with a confirmation, both
 * accepting null.
 */
package co.dalmelor.ott.repository.passwordValidation

interface PasswordValidationRepository {

    fun isPasswordValid(password: String?): Boolean

    fun isPasswordEqualWithConfirmation(
        password: String?,
        passwordConfirmation: String?
    ): Boolean
}
