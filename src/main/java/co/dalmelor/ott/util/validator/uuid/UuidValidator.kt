package co.dalmelor.ott.util.validator.uuid

import co.dalmelor.ott.util.validator.Validator

/**
 * [Validator] for uuids in the canonical 8-4-4-4-12 hexadecimal form. Null is not valid, nor are
 * the placeholder ids given to empty programmes.
 */
class UuidValidator : Validator<String?> {

    private val uuidRegex =
        Regex("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}")

    override fun isValid(value: String?): Boolean {
        return value != null && uuidRegex.matches(value)
    }
}
