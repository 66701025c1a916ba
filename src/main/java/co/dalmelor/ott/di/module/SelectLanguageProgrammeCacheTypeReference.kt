/*
 * Subclasses Kodein TypeReference to capture the ProgrammeCache type at runtime.
 */
package co.dalmelor.ott.di.module

internal class SelectLanguageProgrammeCacheTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.repository.programme.cache.ProgrammeCache>()
