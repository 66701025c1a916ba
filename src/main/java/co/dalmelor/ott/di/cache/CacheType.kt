package co.dalmelor.ott.di.cache

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.di.DiTags

/**
 * One tagged in-memory cache: the tag it is bound under and how many entries it keeps.
 */
enum class CacheType(val tag: String, val maxSize: Int) {
    CHANNELS(DiTags.CHANNELS_CACHE, DIConstants.MAX_CHANNELS_CACHE_SIZE),
    FAVOURITES(DiTags.FAVOURITES_CACHE, DIConstants.MAX_FAVOURITES_CACHE_SIZE),
    GENRES(DiTags.GENRES_CACHE, DIConstants.MAX_GENRES_CACHE_SIZE),
    RECORDINGS(DiTags.RECORDINGS_CACHE, DIConstants.MAX_RECORDINGS_CACHE_SIZE)
}
