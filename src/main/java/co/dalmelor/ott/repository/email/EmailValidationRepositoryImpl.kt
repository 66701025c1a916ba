/*
 * Decides whether an email is valid by handing it, null included, to the injected validator.
 */
package co.dalmelor.ott.repository.email

import co.dalmelor.ott.util.validator.Validator

class EmailValidationRepositoryImpl(private val validator: Validator<String?>) : EmailValidationRepository {

    override fun isEmailValid(email: String?): Boolean {
        return validator.isValid(email)
    }
}
