/*
 * Serves genres from a string-keyed cache, filling it from the API when needed. Channel genres
 * come only from the API, while the full list appends a locally built favourites genre under id
 * "-1". Both lookups wrap failures in Result through runCatching.
 */
package co.dalmelor.ott.repository.genre

import co.dalmelor.ott.repository.base.BaseCachingRepository
import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.vectra.string.StringKey

class GenreRepositoryImpl(
    private val apiClientService: ApiClientService,
    genreCache: Cache<String, Genre>
) : BaseCachingRepository<String, Genre>(
    cache = genreCache
), GenreRepository {

    override suspend fun getAllGenres(): Result<List<Genre>> = runCatching {
        // The favourites key marks a cached full list; after only getChannelGenres ran, it is
        // absent, so everything is fetched again and stored.
        if (FAVOURITES_GENRE_ID !in getAllCacheKeys()) {
            putAllInCache(getAllGenresForCache())

        } else {
            getListFromCache(getAllCacheKeys()) {
                getAllGenresForCache()
            }
        }.map { it.second }
    }

    private suspend fun getAllGenresForCache(): List<Pair<String, Genre>> {
        // getOrThrow rethrows an API failure so the outer runCatching turns it into a failed
        // Result.
        return (getChannelGenres().getOrThrow() + getFavouritesGenre())
            .map { it.id to it }
    }

    override suspend fun getChannelGenres(): Result<List<Genre>> = runCatching {
        if (getAllCacheKeys().isEmpty()) {
            putAllInCache(getGenresFromApi())
        } else {
            // The favourites pseudo-genre is not a channel genre
            getListFromCache(getAllCacheKeys() - FAVOURITES_GENRE_ID) {
                getGenresFromApi()
            }
        }.map { it.second }
    }

    private suspend fun getGenresFromApi(): List<Pair<String, Genre>> =
        apiClientService.getGenres()
            .getOrThrow()
            .map { it.id to it }

    override fun getFavouritesGenre(): Genre = Genre(
        id = FAVOURITES_GENRE_ID,
        nameStringKey = StringKey.GLOBAL_FAVOURITES
    )

    companion object {
        const val FAVOURITES_GENRE_ID = "-1"
    }
}
