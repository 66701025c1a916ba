/*
 * Builds filters for one item type: by genre, by favourite status, by availability and by
 * adulthood.
 */
package co.dalmelor.ott.repository.channel.model.factory

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.api.model.Genre

interface FilterFactory<Type> {

    fun byGenre(genre: Genre): Filter<Type>

    fun byFavourite(returnFavourite: Boolean): Filter<Type>

    fun byAvailability(): Filter<Type>

    fun byAdulthood(): Filter<Type>
}
