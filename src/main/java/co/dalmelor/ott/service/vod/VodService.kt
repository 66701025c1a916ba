/*
 * Contract for loading movie or series details by uuid, each returned inside a Result.
 */
package co.dalmelor.ott.service.vod

import co.dalmelor.ott.service.vod.model.MovieDetails
import co.dalmelor.ott.service.vod.model.SeriesDetails

interface VodService {

    suspend fun getSeriesDetails(uuid: String): Result<SeriesDetails>

    suspend fun getVodDetails(uuid: String): Result<MovieDetails>
}
