/*
 * Declares how a VOD tile list is filled. Callers first set the type, the sorting with genre and
 * an optional section group. Then they download a first page and later pages, and each download
 * takes before and after callbacks that default to no-ops.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.provider.items

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodSortingWithGenre
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

interface VodListItemsProvider {
    val adapter: ListAdapter<VodTile, VodWithImageCellView>

    fun setType(type: VodType)

    /**
     * Must be set before either download method is called, or the implementation only logs an
     * error.
     */
    fun setCurrentSortingWithGenre(sortingWithGenre: VodSortingWithGenre)

    fun setSectionGroupId(id: Int)

    fun makeInitialSortingWithGenre(sortingTitle: String, genreId: String?, genreTitle: String): VodSortingWithGenre
    fun downloadInitialItems(before: () -> Unit = {}, after: () -> Unit = {})
    fun downloadMoreItems(before: () -> Unit = {}, after: () -> Unit = {})
}
