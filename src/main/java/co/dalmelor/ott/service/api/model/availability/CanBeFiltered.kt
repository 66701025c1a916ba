/*
 * Combines availability, adult-flag and genre capabilities into one filterable contract.
 */
package co.dalmelor.ott.service.api.model.availability

interface CanBeFiltered: CanBeAvailable, CanBeFavourited, CanBeAdultRestricted, HasGenres
