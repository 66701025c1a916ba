/*
 * Declares a suspending fetch of the VOD items in a genre given its identifier.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.vod.model.Vod

interface VodFromThisGenreInteractor {

    suspend fun getVodsFromGenre(genreId: String): Result<List<Vod>>

}
