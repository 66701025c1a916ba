/*
 * Lets a model with genres check whether any of its genre ids appears in a given list.
 */
package co.dalmelor.ott.service.api.model.availability

import co.dalmelor.ott.service.api.model.Genre

interface HasGenres {
    val genres: List<Genre>?

    fun hasCommonGenreIds(genreIds: List<String?>): Boolean {
        // Null genres act as an empty set, so the check returns false.
        val genreIdSet = (genres ?: emptyList()).map { it.id }.toSet()
        val genreIdsSet = genreIds.toSet()
        return genreIdSet.intersect(genreIdsSet).isNotEmpty()
    }
}
