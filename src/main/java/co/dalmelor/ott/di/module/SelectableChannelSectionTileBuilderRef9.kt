/*
 * Type token for SectionTileBuilder<SelectableChannelTile, SelectableChannelCellView>, where
 * subclassing TypeReference keeps both type arguments, so it captures a different type from
 * SelectableChannelSectionTileBuilderRef18.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableChannelCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableChannelTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

internal class SelectableChannelSectionTileBuilderRef9 : TypeReference<SectionTileBuilder<SelectableChannelTile, SelectableChannelCellView>>()
