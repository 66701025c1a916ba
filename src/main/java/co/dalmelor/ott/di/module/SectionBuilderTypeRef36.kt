/*
 * Captures RecommendedVodSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedVodSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef36 : TypeReference<RecommendedVodSectionTileBuilder>()
