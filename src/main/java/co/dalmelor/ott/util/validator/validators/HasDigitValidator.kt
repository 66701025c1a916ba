/*
 * Accepts a string holding at least one digit, e.g. "pass1".
 */
package co.dalmelor.ott.util.validator.validators

import co.dalmelor.ott.util.validator.Validator

class HasDigitValidator : Validator<String> {
    override fun isValid(value: String): Boolean {
        return value.matches(Regex(".*\\d.*"))
    }
}
