/*
 * Captures TvLargeProgrammeSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.large.TvLargeProgrammeSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef26 : TypeReference<TvLargeProgrammeSectionTileBuilder>()
