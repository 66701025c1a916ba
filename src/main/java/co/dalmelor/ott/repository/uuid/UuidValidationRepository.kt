/*
 * Contract for checking whether a possibly null uuid string is valid.
 */
package co.dalmelor.ott.repository.uuid

interface UuidValidationRepository {
    fun isUuidValid(uuid: String?): Boolean
}
