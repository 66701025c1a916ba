/*
 * Kodein TypeReference token used to bind or retrieve the EpgCache.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.caches.EpgCache
import org.kodein.type.TypeReference

internal class EpgCacheBindType : TypeReference<EpgCache>()
