/*
 * Captures CarouselVodSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.carousel.CarouselVodSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef34 : TypeReference<CarouselVodSectionTileBuilder>()
