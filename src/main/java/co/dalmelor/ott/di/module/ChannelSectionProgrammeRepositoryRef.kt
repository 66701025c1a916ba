/*
 * Captures ProgrammeRepository as a generic supertype, which superType returns for Kodein lookups.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository

import org.kodein.type.TypeReference

internal class ChannelSectionProgrammeRepositoryRef : TypeReference<ProgrammeRepository>()
