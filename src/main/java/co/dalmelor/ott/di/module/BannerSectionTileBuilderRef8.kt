/*
 * Captures the full generic type SectionTileBuilder<BannerTile, BannerCellView> for Kodein,
 * because subclassing TypeReference keeps type arguments that erasure would otherwise drop.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerCellView
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile.SectionTileBuilder
import org.kodein.type.TypeReference

internal class BannerSectionTileBuilderRef8 : TypeReference<SectionTileBuilder<BannerTile, BannerCellView>>()
