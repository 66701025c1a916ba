/*
 * Subclassing Kodein's TypeReference records ChannelRepository as a type that can be read at
 * runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import org.kodein.type.TypeReference

internal class ChannelRepositoryTypeReference : TypeReference<ChannelRepository>()
