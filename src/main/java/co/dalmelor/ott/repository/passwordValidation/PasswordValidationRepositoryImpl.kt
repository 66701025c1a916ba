/*
 * Checks passwords by handing validity to the injected Validator and comparing against the
 * confirmation with plain equality.
 */
package co.dalmelor.ott.repository.passwordValidation

import co.dalmelor.ott.util.validator.Validator

internal class PasswordValidationRepositoryImpl(
    private val validator: Validator<String?>
) : PasswordValidationRepository {

    override fun isPasswordValid(password: String?): Boolean =
        validator.isValid(value = password)

    override fun isPasswordEqualWithConfirmation(
        password: String?,
        passwordConfirmation: String?
    ): Boolean {
        // Kotlin == is null-safe: two nulls count as equal, while null against any string is
        // unequal.
        return password == passwordConfirmation
    }
}
