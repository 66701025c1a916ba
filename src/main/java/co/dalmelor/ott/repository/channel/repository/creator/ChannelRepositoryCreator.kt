/*
 * Defines a factory whose single method supplies a ChannelRepository instance.
 */
package co.dalmelor.ott.repository.channel.repository.creator

import co.dalmelor.ott.repository.channel.repository.ChannelRepository

interface ChannelRepositoryCreator {
    fun createChannelRepository(): ChannelRepository
}
