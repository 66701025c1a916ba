/*
 * Holds the VOD list's adapter and turns incoming Vod models into VodTile cells with VodTile.from.
 * Both the set and add methods map every Vod first. They then forward the tiles to the adapter
 * method of the same name.
 */
package co.dalmelor.ott.vectra.usecase.vodList.list.holder

import co.dalmelor.ott.di.DiProvider
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.OnVodTapAction
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile
import org.kodein.di.DIAware
import org.kodein.di.instance

class VodItemsHolderImpl(
    onDetailsTapAction: OnVodTapAction,
) : VodItemsHolder,
    DIAware {

    override val di = DiProvider.di

    /**
     * Resolved lazily by tag VOD_LIST_ADAPTER, with the tap action as its argument. A missing
     * binding therefore fails only on first access.
     */
    override val adapter: ListAdapter<VodTile, VodWithImageCellView>
            by instance(tag = "VOD_LIST_ADAPTER", arg = onDetailsTapAction)

    override fun setItemsAndNotifyAboutChange(items: List<Vod>) {
        return adapter.setItemsAndNotifyAboutChange(items.mapVodsToTiles())
    }

    override fun addItemsAndNotifyAboutChange(items: List<Vod>) {
        return adapter.addItemsAndNotifyAboutChange(items.mapVodsToTiles())
    }

    private fun List<Vod>.mapVodsToTiles() = this.map { it.makeVodTile() }

    /**
     * Read from the adapter, so it counts the tiles the adapter holds.
     */
    override val numberOfItems: Int
        get() = adapter.numberOfItems

    private fun Vod.makeVodTile() = VodTile.from(this)
}
