/*
 * Accepts a password only when it is non-null and passes every listed rule: a length check built
 * with 8, a lower-case letter, an upper-case letter and a digit.
 */
package co.dalmelor.ott.util.validator.password

import co.dalmelor.ott.util.validator.Validator
import co.dalmelor.ott.util.validator.validators.HasDigitValidator
import co.dalmelor.ott.util.validator.validators.LengthValidator
import co.dalmelor.ott.util.validator.validators.LowerCaseValidator
import co.dalmelor.ott.util.validator.validators.UpperCaseValidator

class PasswordValidator : Validator<String?> {

    private companion object {
        @Deprecated("")
        private const val MIN_PASSWORD_LENGTH = 8
    }

    private val passwordValidators: List<Validator<String>> = listOf(
            LengthValidator(MIN_PASSWORD_LENGTH),
            LowerCaseValidator(),
            UpperCaseValidator(),
            HasDigitValidator()
    )

    override fun isValid(value: String?): Boolean {
        // Negated any equals all, stopping at the first rule, in list order, that fails;
        // "Abcdefgh" lacks a digit.
        return value != null && !passwordValidators.any { !it.isValid(value) }
    }
}
