/*
 * Kodein type token naming ChannelRepository wherever a TypeReference is needed.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import org.kodein.type.TypeReference

internal class ChannelRepositoryTypeReference : TypeReference<ChannelRepository>()
