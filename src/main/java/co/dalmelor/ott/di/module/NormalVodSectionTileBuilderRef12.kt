/*
 * Kodein type token for NormalVodSectionTileBuilder, carried as the TypeReference type argument of
 * this class.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalVodSectionTileBuilder
import org.kodein.type.TypeReference

internal class NormalVodSectionTileBuilderRef12 : TypeReference<NormalVodSectionTileBuilder>()
