package co.dalmelor.ott.vectra.usecase.vodList.list.provider.section

import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * The items of one section shown as a VOD list.
 */
interface VodListSectionProvider {
    val adapter: ListAdapter<VodTile, VodWithImageCellView>

    /**
     * A group id wins over a genre id; with neither nothing is downloaded.
     */
    fun downloadItems(sectionGroupId: Int?, sectionGenreId: String?, type: VodType)
}
