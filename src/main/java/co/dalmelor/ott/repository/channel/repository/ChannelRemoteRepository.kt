/*
 * Loads the channel list from the API client and runs each item through afterTranslated. It then
 * pairs each channel with its uuid, giving key–value pairs for the string-keyed channel cache.
 */
package co.dalmelor.ott.repository.channel.repository

import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.vectra.usecase.translations.afterTranslated

abstract class ChannelRemoteRepository(
    private val apiClientService: ApiClientService,
    cache: Cache<String, Channel>
) : BaseChannelCachingRepository(cache) {

    /**
     * Failures from the API call and from the translation step both end up as the exception thrown
     * by getOrThrow. Callers get either the whole list or an exception, and one failing item fails
     * the whole load.
     */
    protected suspend fun getAllChannelsFromApi(): List<Pair<String, Channel>> =
            apiClientService.getChannels()
                .fold(
                    onSuccess = { response ->
                        try {
                            val items = response.items
                                .map { it.afterTranslated() }
                            Result.success(items.map { it.uuid to it })
                        } catch (error: Throwable) {
                            Result.failure(error)
                        }
                    },
                    onFailure = { Result.failure(it) }
                )
                .getOrThrow()

}
