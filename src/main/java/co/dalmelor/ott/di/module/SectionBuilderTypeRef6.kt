/*
 * Named subclass of TypeReference that keeps NormalProgrammeSectionTileBuilder available as a
 * runtime type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalProgrammeSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef6 :
    TypeReference<NormalProgrammeSectionTileBuilder>()
