/*
 * Captures EpgService as the supertype argument that RemoteTvProgrammeInteractorProvider reads.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.EpgService

import org.kodein.type.TypeReference

internal class RemoteTvProgrammeEpgServiceRef : TypeReference<EpgService>()
