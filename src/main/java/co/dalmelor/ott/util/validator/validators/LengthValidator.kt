package co.dalmelor.ott.util.validator.validators

import co.dalmelor.ott.util.validator.Validator

/**
 * Valid when the text has at least [minLength] characters.
 */
class LengthValidator(private val minLength: Int) : Validator<String> {
    override fun isValid(value: String): Boolean {
        return value.length >= minLength
    }
}
