/*
 * Subclassing TypeReference records ChannelRepository as a type token for Kodein binding lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import org.kodein.type.TypeReference

internal class ChannelRepositoryTypeRef : TypeReference<ChannelRepository>()
