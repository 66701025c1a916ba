/*
 * Kodein type token for NormalBannerSectionTileBuilder, made by subclassing TypeReference so the
 * type can be read reflectively.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.normal.NormalBannerSectionTileBuilder
import org.kodein.type.TypeReference

internal class NormalBannerSectionTileBuilderRef16 : TypeReference<NormalBannerSectionTileBuilder>()
