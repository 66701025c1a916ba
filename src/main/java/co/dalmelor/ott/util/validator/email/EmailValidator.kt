/*
 * Accepts an email only when it is non-null, matches the whole pattern, and the character just
 * before the first '@' is a letter, digit or space.
 */
package co.dalmelor.ott.util.validator.email

import co.dalmelor.ott.util.validator.Validator

/**
 * [Validator] used for validating emails.
 */

class EmailValidator : Validator<String?> {


    private val emailRegex =
        Regex("[a-zA-Z0-9\\+\\.\\_\\%\\-\\+]{1,256}\\@[a-zA-Z0-9][a-zA-Z0-9\\-]{0,64}(\\.[a-zA-Z0-9][a-zA-Z0-9\\-]{0,25})+")

    // Single letter, digit or space
    private val letterNumberRegex =
        Regex("[a-zA-Z0-9 ]")

    override fun isValid(value: String?): Boolean {
        return value != null
                && emailRegex.matches(value)
                && isLastCharacterBeforeAtValid(value)
    }

    private fun isLastCharacterBeforeAtValid(value: String): Boolean {
        val atIndex = value.indexOf('@', ignoreCase = true)
        if (atIndex != -1) {
            try {
                // When '@' is first, index -1 throws, the catch falls through and false is
                // returned.
                return letterNumberRegex.matches((value[atIndex - 1].toString()))
            } catch (exception: IndexOutOfBoundsException) {
                // '@' is the first character, nothing precedes it
            }
        }
        return false
    }
}
