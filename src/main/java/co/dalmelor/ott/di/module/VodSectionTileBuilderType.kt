/*
 * Captures SectionTileBuilder<VodTile, VodWithImageCellView> as a Kodein TypeReference, whose
 * subclassing preserves both type arguments at runtime despite erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.type.TypeReference

private class VodSectionTileBuilderType : TypeReference<SectionTileBuilder<VodTile, VodWithImageCellView>>()
