/*
 * Type token for SectionTileBuilder<VodTile, TvVodTileCellView>, which shares VodTile with
 * VodSectionTileBuilderRef6 and differs only in the cell-view argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.shared.cell.vod.TvVodTileCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.type.TypeReference

internal class TvVodSectionTileBuilderRef7 : TypeReference<SectionTileBuilder<VodTile, TvVodTileCellView>>()
