/*
 * Captures SectionTileBuilder<ChannelTile, ChannelCellView>, the same type as
 * ChannelSectionTileBuilderType, in a Kodein TypeReference whose subclassing keeps the type
 * arguments past erasure.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class ChannelSectionTileBuilderTypeSecond : TypeReference<SectionTileBuilder<ChannelTile, ChannelCellView>>()
