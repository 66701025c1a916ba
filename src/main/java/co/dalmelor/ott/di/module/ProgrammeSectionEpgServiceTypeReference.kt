/*
 * Fixes EpgService as TypeReference's type argument, and
 * RecommendedProgrammeSectionTileBuilderFactory reads its superType to build an EpgService token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.service.epg.EpgService

import org.kodein.type.TypeReference

internal class ProgrammeSectionEpgServiceTypeReference : TypeReference<EpgService>()
