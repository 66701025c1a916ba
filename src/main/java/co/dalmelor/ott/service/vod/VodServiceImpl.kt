/*
 * Loads VOD details through the API client and runs each successful value through
 * setPaidValueForVod. The returned value is then cast back to the requested model type.
 */
package co.dalmelor.ott.service.vod

import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.available.setPaidValueForVod
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.SeriesDetails

class VodServiceImpl(
    private val apiClientService: ApiClientService,
    private val availableProductService: AvailableProductService,
) : VodService {

    override suspend fun getVodDetails(uuid: String): Result<MovieDetails> {
        // runCatching turns any throw into a failed Result. That covers an API failure rethrown by
        // getOrThrow, an error in setPaidValueForVod, or a failed cast.
        return apiClientService.getVodDetails(uuid)
            .runCatching {
                availableProductService.setPaidValueForVod(getOrThrow()) as MovieDetails
            }
    }

    override suspend fun getSeriesDetails(uuid: String): Result<SeriesDetails> {
        // map does not catch, unlike runCatching above: an exception from setPaidValueForVod or
        // the cast reaches the caller.
        return apiClientService.getSeriesDetails(uuid)
            .map { availableProductService.setPaidValueForVod(it) as SeriesDetails }
    }
}
