/*
 * Captures SectionTileBuilder<VodCarouselTile, VodCarouselCellView> as a Kodein TypeReference,
 * whose subclassing keeps both type arguments past JVM erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselCellView
import co.dalmelor.ott.vectra.usecase.vod.VodCarouselTile
import org.kodein.type.TypeReference

private class VodCarouselSectionTileBuilderType : TypeReference<SectionTileBuilder<VodCarouselTile, VodCarouselCellView>>()
