/*
 * Drops each item whose isProductAdult flag is true and keeps the rest in order; it holds no
 * state.
 */
package co.dalmelor.ott.repository.channel.model.adulthood

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.api.model.availability.CanBeAdultRestricted

class FilterByAdulthood<Type : CanBeAdultRestricted> : Filter<Type> {

    override suspend fun filter(products: List<Type>): List<Type> {
        return products.filterNot { it.isProductAdult }
    }

}
