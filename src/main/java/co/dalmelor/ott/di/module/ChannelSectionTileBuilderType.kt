/*
 * Captures SectionTileBuilder<ChannelTile, ChannelCellView> in a Kodein TypeReference subclass, so
 * both type arguments survive JVM erasure at runtime.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.channel.list.channel.ChannelCellView
import co.dalmelor.ott.vectra.usecase.channel.model.ChannelTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class ChannelSectionTileBuilderType : TypeReference<SectionTileBuilder<ChannelTile, ChannelCellView>>()
