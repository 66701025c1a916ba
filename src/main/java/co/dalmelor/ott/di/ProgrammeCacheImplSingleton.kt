/*
 * Captures ProgrammeCacheImpl as a Kodein type token for binding and lookup.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.repository.programme.cache.ProgrammeCacheImpl
import org.kodein.type.TypeReference

internal class ProgrammeCacheImplSingleton : TypeReference<ProgrammeCacheImpl>()
