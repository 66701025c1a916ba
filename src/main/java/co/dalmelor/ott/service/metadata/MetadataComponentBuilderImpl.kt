/*
 * Builds display strings for year, age rating, genres, duration and country from a HasMetadata
 * item. Most fields come from its nested metadata model, and the duration in seconds goes through
 * VodDurationBuilder.
 */
package co.dalmelor.ott.service.metadata

import co.dalmelor.ott.service.date.vodDurationBuilder.VodDurationBuilder
import co.dalmelor.ott.service.getValueIfGreaterThanZero
import co.dalmelor.ott.service.vod.model.HasMetadata

class MetadataComponentBuilderImpl(
    private val metadata: HasMetadata,
    private val vodDurationBuilder: VodDurationBuilder
) : MetadataComponentBuilder {

    companion object {
        private const val GENRES_SEPARATOR = ", "
        private const val AGE_RATING_SUFFIX = "+"
    }

    private val metadataModel = metadata.metadata

    override fun getYear(): String? {
        return metadataModel?.year?.getValueIfGreaterThanZero()?.toString()
    }

    override fun getAgeRating(): String {
        // For example, rating 16 gives "16+".
        return "${metadataModel?.rating?.toString()}$AGE_RATING_SUFFIX"
    }

    override fun getGenres(): String? {
        // A genre with a null name adds an empty entry, e.g. "Drama, , Comedy".
        return metadata.genres?.joinToString(GENRES_SEPARATOR) { it.name.orEmpty() }
    }

    override fun getDuration(): String? {
        return metadataModel?.durationInSeconds?.let { vodDurationBuilder.getDurationFormattedFromSeconds(it) }
    }

    override fun getCountry(): String? {
        return metadataModel?.country
    }
}
