/*
 * Adds a season episode lookup to an existing VOD details interactor, which answers every
 * inherited call through Kotlin interface delegation.
 */
package co.dalmelor.ott.interactor.seriesDetails

import co.dalmelor.ott.interactor.vodDetails.VodDetailsInteractor
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.vod.model.Episode

class SeriesDetailsInteractorImpl(
    private val vodDetailsInteractor: VodDetailsInteractor,
    private val apiClientService: ApiClientService
) : SeriesDetailsInteractor, VodDetailsInteractor by vodDetailsInteractor {

    // A failed season lookup yields null instead of an error.
    override suspend fun getSeasonEpisodes(uuid: String): List<Episode>? {
        // getOrNull drops the error, so callers see only null and cannot learn why the request
        // failed.
        return apiClientService.getSeasonDetails(uuid).getOrNull()?.episodes
    }
}
