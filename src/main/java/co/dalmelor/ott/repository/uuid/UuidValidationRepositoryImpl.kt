/*
 * Answers uuid validity by passing the string, null included, straight to the injected validator,
 * which alone decides the rules.
 */
package co.dalmelor.ott.repository.uuid

import co.dalmelor.ott.util.validator.Validator

class UuidValidationRepositoryImpl(
    private val validator: Validator<String?>
) : UuidValidationRepository {

    override fun isUuidValid(uuid: String?): Boolean {
        return validator.isValid(uuid)
    }
}
