/*
 * Fixes ChannelsRefreshService as the runtime type that TypeReference's superType reports.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.ChannelsRefreshService
import org.kodein.type.TypeReference

internal class PrefetchChannelsRefreshServiceTypeRef : TypeReference<ChannelsRefreshService>()
