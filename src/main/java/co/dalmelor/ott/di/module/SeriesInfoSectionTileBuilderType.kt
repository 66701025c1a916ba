/*
 * Captures SectionTileBuilder<SeriesInfoTile, SeriesInfoCellView> as a Kodein TypeReference,
 * pairing series info tiles with a TV cell view while preserving generics.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.shared.cell.seriesInfo.SeriesInfoCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.SeriesInfoTile
import org.kodein.type.TypeReference

private class SeriesInfoSectionTileBuilderType : TypeReference<SectionTileBuilder<SeriesInfoTile, SeriesInfoCellView>>()
