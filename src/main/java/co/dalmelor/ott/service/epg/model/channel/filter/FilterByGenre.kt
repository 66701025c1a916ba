/*
 * Keeps only the products whose genre ids overlap the one configured genre, passing its id to
 * hasCommonGenreIds as a single-element list.
 */
package co.dalmelor.ott.service.epg.model.channel.filter

import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.availability.HasGenres

class FilterByGenre<Type : HasGenres>(private val genre: Genre) : Filter<Type> {

    override suspend fun filter(products: List<Type>): List<Type> = products.filter { channel ->
        channel.hasCommonGenreIds(listOf(genre.id))
    }

}
