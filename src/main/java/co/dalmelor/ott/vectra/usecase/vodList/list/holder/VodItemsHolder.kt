package co.dalmelor.ott.vectra.usecase.vodList.list.holder

import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * Holds the adapter of a VOD list and fills it from downloaded VODs.
 */
interface VodItemsHolder {
    val adapter: ListAdapter<VodTile, VodWithImageCellView>

    val numberOfItems: Int

    fun setItemsAndNotifyAboutChange(items: List<Vod>)

    fun addItemsAndNotifyAboutChange(items: List<Vod>)
}
