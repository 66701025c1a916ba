/*
 * Upper-casing changes the string only if it holds lower-case letters.
 */
package co.dalmelor.ott.util.validator.validators

import co.dalmelor.ott.util.validator.Validator

class LowerCaseValidator : Validator<String> {
    override fun isValid(value: String): Boolean = value != value.toUpperCase()
}
