/*
 * Channel repository whose default filters combine the availability and adulthood checks from the
 * injected factory. Everything else is inherited from BaseChannelRepository, which receives the
 * other constructor arguments unchanged.
 */
package co.dalmelor.ott.repository.channel.repository

import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottle
import co.dalmelor.ott.service.channel.model.Channel

class ChannelRepositoryImpl(
    apiClientService: ApiClientService,
    availableProductService: AvailableProductService,
    cache: Cache<String, Channel>,
    private val filterFactory: ChannelFilterFactory,
    allChannelsProvider: ChannelsProviderWithThrottle
) : BaseChannelRepository(
    apiClientService,
    availableProductService,
    cache,
    allChannelsProvider
) {

    /**
     * A new set is built on each call, so both factory methods run every time the defaults are
     * requested.
     */
    override fun getDefaultFilters(): Set<Filter<Channel>> {
        return setOf(
            filterFactory.byAvailability(),
            filterFactory.byAdulthood()
        )
    }
}
