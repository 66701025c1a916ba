/*
 * Captures RecommendedChannelSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token for runtime lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.recommended.RecommendedChannelSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef38 : TypeReference<RecommendedChannelSectionTileBuilder>()
