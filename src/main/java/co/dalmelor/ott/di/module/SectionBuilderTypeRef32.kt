/*
 * Captures TvSeriesInfoCarouselSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token for runtime lookup.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvSeriesInfoCarouselSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef32 : TypeReference<TvSeriesInfoCarouselSectionTileBuilder>()
