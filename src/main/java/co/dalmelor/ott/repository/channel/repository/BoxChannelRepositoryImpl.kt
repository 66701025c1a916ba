/*
 * Channel repository whose default filters hold only the availability filter from the injected
 * factory. Only filterFactory is kept as a property here; the other constructor arguments go
 * straight to BaseChannelRepository, which does the fetching and caching.
 */
package co.dalmelor.ott.repository.channel.repository

import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.repository.channel.model.factory.channel.ChannelFilterFactory
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottle
import co.dalmelor.ott.service.channel.model.Channel

class BoxChannelRepositoryImpl(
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
     * Unlike ChannelRepositoryImpl, there is no byAdulthood filter here, so availability is the
     * only default check. The factory is called again each time this method runs.
     */
    override fun getDefaultFilters(): Set<Filter<Channel>> {
        return setOf(
            filterFactory.byAvailability()
        )
    }
}
