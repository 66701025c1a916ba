package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.Genre

/**
 * A title with metadata (year, rating, duration, country) and genres.
 */
interface HasMetadata {
    val metadata: Metadata?
    val genres: List<Genre>?
}
