/*
 * Captures SectionTileBuilder<ChannelTile, TvChannelCellView> in a Kodein TypeReference, distinct
 * from the ChannelCellView variant only in its TV cell view argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.TvChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class TvChannelSectionTileBuilderType : TypeReference<SectionTileBuilder<ChannelTile, TvChannelCellView>>()
