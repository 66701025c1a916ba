/*
 * Checks one value; the in modifier lets a broader validator serve narrower inputs.
 */
package co.dalmelor.ott.util.validator

interface Validator<in T> {
    fun isValid(value: T): Boolean
}
