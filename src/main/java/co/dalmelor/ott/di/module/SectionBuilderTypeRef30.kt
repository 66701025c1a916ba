/*
 * Captures TvVodInfoCarouselSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.carousel.TvVodInfoCarouselSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef30 : TypeReference<TvVodInfoCarouselSectionTileBuilder>()
