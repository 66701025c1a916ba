/*
 * Captures SectionTileBuilder<SelectableProgrammeTile, SelectableProgrammeCellView> as a Kodein
 * TypeReference, pairing selectable programme tiles with their favourites-list cell view;
 * subclassing keeps both generics.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

private class SelectableProgrammeSectionTileBuilderType : TypeReference<SectionTileBuilder<SelectableProgrammeTile, SelectableProgrammeCellView>>()
