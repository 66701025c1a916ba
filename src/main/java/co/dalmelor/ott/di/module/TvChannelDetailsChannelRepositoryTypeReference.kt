/*
 * Captures the ChannelRepository type through a Kodein TypeReference subclass.
 */
package co.dalmelor.ott.di.module

internal class TvChannelDetailsChannelRepositoryTypeReference : org.kodein.type.TypeReference<co.dalmelor.ott.repository.channel.repository.ChannelRepository>()
