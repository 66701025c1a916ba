/*
 * Captures SectionTileBuilder<SelectableVodTile, SelectableVodCellView> in a Kodein TypeReference
 * subclass, so both type arguments remain available at runtime despite erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class SelectableVodSectionTileBuilderType : TypeReference<SectionTileBuilder<SelectableVodTile, SelectableVodCellView>>()
