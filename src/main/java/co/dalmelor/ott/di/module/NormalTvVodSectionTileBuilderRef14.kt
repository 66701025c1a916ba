/*
 * Kodein type token for NormalTvVodSectionTileBuilder, carried in this class's TypeReference
 * supertype argument.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.tvusecase.pagingSection.builder.content.sectionTile.normal.NormalTvVodSectionTileBuilder
import org.kodein.type.TypeReference

internal class NormalTvVodSectionTileBuilderRef14 : TypeReference<NormalTvVodSectionTileBuilder>()
