/*
 * Fixes ChannelRepository as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import org.kodein.type.TypeReference

internal class CatalogChannelRepositoryTypeRef : TypeReference<ChannelRepository>()
