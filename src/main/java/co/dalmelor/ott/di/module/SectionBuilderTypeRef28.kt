/*
 * Captures TvProgrammeInfoCarouselSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token for runtime lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvProgrammeInfoCarouselSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef28 : TypeReference<TvProgrammeInfoCarouselSectionTileBuilder>()
