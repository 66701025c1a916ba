/*
 * Extends the VOD details contract with a lookup of one season's episodes by UUID.
 */
package co.dalmelor.ott.interactor.seriesDetails

import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor
import co.dalmelor.ott.service.vod.model.Episode

interface SeriesDetailsInteractor : VodDetailsInteractor {
    suspend fun getSeasonEpisodes(uuid: String): List<Episode>?
}
