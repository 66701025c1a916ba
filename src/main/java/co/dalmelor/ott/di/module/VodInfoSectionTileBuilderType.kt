/*
 * Captures SectionTileBuilder<VodInfoTile, VodInfoCellView> in a Kodein TypeReference subclass,
 * pairing VOD info tiles with a TV cell view.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.shared.cell.vodInfo.VodInfoCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodInfoTile
import org.kodein.type.TypeReference

private class VodInfoSectionTileBuilderType : TypeReference<SectionTileBuilder<VodInfoTile, VodInfoCellView>>()
