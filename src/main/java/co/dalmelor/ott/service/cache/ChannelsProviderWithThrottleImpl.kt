/*
 * Serves the channel list and refreshes availability and favourite flags at most once per
 * throttleSeconds window. The first call, and any call made after the window has passed, stamps
 * the attempt time and builds the list from the inherited cache lookup, with the API fetch as its
 * source, then applies available products and favourites. Calls inside the window return the
 * cached channels without those flags applied. lastDownloadAttempt is the only mutable state, and
 * every call on the instance shares it.
 */
package co.dalmelor.ott.service.cache

import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.repository.ChannelRemoteRepository
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.util.extension.applyAvailability
import co.dalmelor.ott.util.extension.applyFavourite

class ChannelsProviderWithThrottleImpl(
    private val throttleSeconds: Long,
    apiClientService: ApiClientService,
    cache: Cache<String, Channel>,
    private val availableProductService: AvailableProductService,
    private val favouritesRepository: FavouritesRepository
) : ChannelRemoteRepository(
    apiClientService,
    cache,
), ChannelsProviderWithThrottle {

    private var lastDownloadAttempt: Date? = null

    override suspend fun getAllChannels(): Result<List<Channel>> {
        if (canDownload()) {
            // The time is stamped before downloading, so a failed download still blocks retries
            // until the window passes.
            resetLastDownloadAttempt()
            return getChannels()
        }
        // Unlike getChannels, this path catches nothing, so errors propagate to the caller.
        return Result.success(
            getAllFromCache { getAllChannelsFromApi() }
                .map { it.second }
        )
    }

    private fun resetLastDownloadAttempt() {
        lastDownloadAttempt = Date()
    }

    // True when no attempt was made yet or the last one is at least throttleSeconds old.
    private fun canDownload(): Boolean {
        val downloadAttempt = lastDownloadAttempt ?: return true
        val timeSinceLastDownload = downloadAttempt.toUnit(TimeUnit.SECOND)
        val currentTime = Date().toUnit(TimeUnit.SECOND)
        // With throttleSeconds 60 and an attempt at second 1000, second 1059 gives 59 and returns
        // false, while second 1060 returns true.
        return currentTime - timeSinceLastDownload >= throttleSeconds
    }

    private suspend fun getChannels(): Result<List<Channel>> {
        return try {
            Result.success(
                getAllFromCache { getAllChannelsFromApi() }
                    .map { it.second }
                    .applyAvailability(getAvailableProductUuids())
                    .applyFavourite(getFavourites())
            )
        } catch (throwable: Throwable) {
            Result.failure(throwable)
        }
    }

    private suspend fun getAvailableProductUuids(): Set<String> {
        // A failure here throws, and getChannels turns it into Result.failure.
        return availableProductService.getAvailableProductUuids().getOrThrow()
    }

    private suspend fun getFavourites(): Set<String> {
        // A failed favourites lookup degrades to an empty set instead of failing the whole list.
        return favouritesRepository.listFavourites().getOrElse { emptyList() }.toSet()
    }
}
