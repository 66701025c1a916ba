/*
 * Kodein type token for the concrete SelectableVodSectionTileBuilder, read from this class's
 * TypeReference supertype.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableVodSectionTileBuilder
import org.kodein.type.TypeReference

internal class SelectableVodSectionTileBuilderRef22 : TypeReference<SelectableVodSectionTileBuilder>()
