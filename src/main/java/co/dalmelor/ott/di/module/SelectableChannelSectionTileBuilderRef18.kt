/*
 * Kodein type token for the concrete SelectableChannelSectionTileBuilder, read from this class's
 * TypeReference supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableChannelSectionTileBuilder
import org.kodein.type.TypeReference

internal class SelectableChannelSectionTileBuilderRef18 : TypeReference<SelectableChannelSectionTileBuilder>()
