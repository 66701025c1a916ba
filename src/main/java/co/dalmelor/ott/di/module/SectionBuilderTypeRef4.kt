/*
 * Captures NormalTvChannelSectionTileBuilder, written without type arguments, as a Kodein
 * TypeReference type token.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvChannelSectionTileBuilder
import org.kodein.type.TypeReference

internal class SectionBuilderTypeRef4 : TypeReference<NormalTvChannelSectionTileBuilder>()
