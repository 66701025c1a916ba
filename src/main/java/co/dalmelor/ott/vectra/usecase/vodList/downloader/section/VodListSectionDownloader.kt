package co.dalmelor.ott.vectra.usecase.vodList.downloader.section

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType

/**
 * Downloads the items of a section, by its group or by its genre.
 */
interface VodListSectionDownloader {
    fun downloadSectionItemsForGroupId(groupId: Int, results: (List<Vod>) -> Unit)

    fun downloadSectionItemsForGenreId(genreId: String, type: VodType, results: (List<Vod>) -> Unit)
}
