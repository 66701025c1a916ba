package co.dalmelor.ott.repository.channel.model.factory.channel

import co.dalmelor.ott.repository.channel.model.factory.FilterFactory
import co.dalmelor.ott.service.channel.model.Channel

/**
 * [FilterFactory] for channels.
 */
interface ChannelFilterFactory : FilterFactory<Channel>
