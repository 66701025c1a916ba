/*
 * Turns a banner tap into navigation to a sorted VOD list. It parses the tile URL for a genre or
 * section id, and the first id found picks the target.
 */
package co.dalmelor.ott.vectra.tvusecase.base.interaction

import co.dalmelor.ott.service.bannerUrlParser.BannerUrlParser
import co.dalmelor.ott.vectra.tvusecase.vodList.sorting.CanNavigateToSortingVodList
import co.dalmelor.ott.vectra.usecase.shared.cell.banner.BannerTile
import org.kodein.di.DI
import org.kodein.di.direct
import org.kodein.di.instance

interface BannerTapActionNavigationHelper<T: CanNavigateToSortingVodList> {

    val di: DI

    /**
     * Yields null without navigating when the tile has no URL. It resolves the parser from di on
     * every call.
     */
    fun T.moveToVodSortingVodListBasedOnTileUrl(tile: BannerTile) =
        tile.url?.let { url ->
            val bannerUrlParser: BannerUrlParser = di.direct.instance()
            navigateBasedOnAvailableId(
                this,
                tile,
                bannerUrlParser.getGenreId(url),
                bannerUrlParser.getSectionId(url)
            )
        }

    private fun navigateBasedOnAvailableId(
        list: T,
        tile: BannerTile,
        genreId: String?,
        sectionId: String?
    ) {
        // A genre id wins and passes true; a section id alone passes false; with neither, nothing
        // happens.
        when {
            genreId != null -> list.moveToSortingVodList(genreId, tile.title, true)
            sectionId != null -> list.moveToSortingVodList(sectionId, tile.title, false)
            else -> {
            }
        }
    }

}
