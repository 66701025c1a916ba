/*
 * Captures NormalTvProgrammeSectionTileBuilder as a Kodein type token through the TypeReference
 * superclass argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvProgrammeSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef8 :
    TypeReference<NormalTvProgrammeSectionTileBuilder>()
