/*
 * Both downloads page by offset and maxResults and report through three callbacks. One lists a VOD
 * type filtered by sorting and genre; the other lists a section group with a sorting.
 */
package co.dalmelor.ott.vectra.usecase.vodList.downloader.items

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.vodList.model.VodSortingWithGenre
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting

/**
 * Downloads one page of a VOD list; a request made while another runs is dropped.
 */
interface VodListItemsDownloader {
    fun downloadVods(
        vodType: VodType,
        sortingWithGenre: VodSortingWithGenre,
        offset: Int,
        maxResults: Int,
        before: () -> Unit,
        results: (List<Vod>) -> Unit,
        after: () -> Unit,
    )

    /**
     * Section variant: a group id takes the place of the VOD type and the genre filter.
     */
    fun downloadSectionVods(
        groupId: Int,
        sorting: VodSorting,
        offset: Int,
        maxResults: Int,
        before: () -> Unit,
        results: (List<Vod>) -> Unit,
        after: () -> Unit,
    )
}
