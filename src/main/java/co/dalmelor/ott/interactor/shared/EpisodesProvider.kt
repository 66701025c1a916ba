/*
 * Declares a suspending fetch of the episodes of a season identified by UUID.
 */
package co.dalmelor.ott.interactor.shared

import co.dalmelor.ott.service.vod.model.Episode

interface EpisodesProvider{

    suspend fun getEpisodesOfSeason(uuid: String): Result<List<Episode>>

}
