/*
 * Lets a model report whether its product is flagged adult.
 */
package co.dalmelor.ott.service.api.model.availability

interface CanBeAdultRestricted {
    val isProductAdult: Boolean
}
