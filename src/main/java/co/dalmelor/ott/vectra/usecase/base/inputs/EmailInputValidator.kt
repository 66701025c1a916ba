/*
 * Single check deciding whether an email, possibly null, counts as valid.
 */
package co.dalmelor.ott.vectra.usecase.base.inputs

interface EmailInputValidator {
    fun isEmailValid(email: String?): Boolean
}
