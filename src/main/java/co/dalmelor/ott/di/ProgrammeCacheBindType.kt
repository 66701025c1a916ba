/*
 * Kodein TypeReference token used to bind or retrieve the ProgrammeCache.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.cache.ProgrammeCache
import org.kodein.type.TypeReference

internal class ProgrammeCacheBindType : TypeReference<ProgrammeCache>()
