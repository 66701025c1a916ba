/*
 * Captures ProgrammeRepository as a Kodein type token via TypeReference.
 */
package co.dalmelor.ott.di.module

internal class TvChannelDetailsProgrammeRepositoryTypeReference :
    org.kodein.type.TypeReference<co.dalmelor.ott.repository.programme.repository.ProgrammeRepository>()
