/*
 * Type token for SectionTileBuilder<VodTile, VodWithImageCellView>, where the TypeReference
 * subclass keeps the cell-view argument that separates it from TvVodSectionTileBuilderRef7.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.type.TypeReference

internal class VodSectionTileBuilderRef6 : TypeReference<SectionTileBuilder<VodTile, VodWithImageCellView>>()
