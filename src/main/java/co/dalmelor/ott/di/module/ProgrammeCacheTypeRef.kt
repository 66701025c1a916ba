/*
 * Captures ProgrammeCache as a Kodein type token through a TypeReference subclass.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.cache.ProgrammeCache
import org.kodein.type.TypeReference

internal class ProgrammeCacheTypeRef : TypeReference<ProgrammeCache>()
