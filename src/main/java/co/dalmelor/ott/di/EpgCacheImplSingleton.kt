/*
 * Captures EpgCacheImpl as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.service.epg.caches.EpgCacheImpl
import org.kodein.type.TypeReference

internal class EpgCacheImplSingleton : TypeReference<EpgCacheImpl>()
