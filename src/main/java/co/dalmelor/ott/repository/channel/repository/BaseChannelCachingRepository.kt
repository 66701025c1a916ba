/*
 * Base for channel repositories whose cache maps string keys to channels; subclasses narrow
 * channel lists by passing them through filterChannels.
 */
package co.dalmelor.ott.repository.channel.repository

import co.dalmelor.ott.repository.base.BaseCachingRepository
import co.dalmelor.ott.repository.base.cache.Cache
import co.dalmelor.ott.repository.channel.model.Filter
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.util.extension.head
import co.dalmelor.ott.util.extension.tail

abstract class BaseChannelCachingRepository(cache: Cache<String, Channel>) : BaseCachingRepository<String, Channel>(cache) {

    // Applies the filters one after another, each on the result of the previous one.
    protected tailrec suspend fun filterChannels(
        channels: List<Channel>,
        channelFilters: List<Filter<Channel>>
    ): List<Channel> {
        // An empty filter list ends the recursion and returns the channels as given. Thanks to
        // tailrec, the self-call runs as a loop, so a long filter list does not deepen the stack.
        return if (channelFilters.isNotEmpty()) {
            filterChannels(channelFilters.head.filter(channels), channelFilters.tail)
        } else {
            channels
        }
    }

}
