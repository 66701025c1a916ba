/*
 * Contract for checking whether a string has a valid UUID structure.
 */
package co.dalmelor.ott.vectra.usecase.base.uuid

interface UuidStructureValidator {
    fun isUuidValid(uuid: String): Boolean
}
