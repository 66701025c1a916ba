/*
 * Type token for NormalChannelSectionTileBuilder, which Kodein reads from this subclass's
 * TypeReference superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalChannelSectionTileBuilder
import org.kodein.type.TypeReference

internal class NormalChannelSectionTileBuilderRef2 : TypeReference<NormalChannelSectionTileBuilder>()
