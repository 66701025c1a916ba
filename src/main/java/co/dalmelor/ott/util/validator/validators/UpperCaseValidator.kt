/*
 * Lower-casing changes the string only if it holds upper-case letters; "abc1" fails.
 */
package co.dalmelor.ott.util.validator.validators

import co.dalmelor.ott.util.validator.Validator

class UpperCaseValidator : Validator<String> {
    override fun isValid(value: String): Boolean = value != value.toLowerCase()
}
