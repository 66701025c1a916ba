/*
 * Kodein type token for the concrete SelectableProgrammeSectionTileBuilder, captured through this
 * class's TypeReference supertype argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.selectable.SelectableProgrammeSectionTileBuilder
import org.kodein.type.TypeReference

internal class SelectableProgrammeSectionTileBuilderRef20  : TypeReference<SelectableProgrammeSectionTileBuilder>()
