/*
 * Exposes the next and previous tiles of a date range list adapter through AdapterWrapper by
 * delegating to the adapter's extension functions. A null result means there is no neighbour.
 */
package co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper

import co.dalmelor.ott.util.extension.getNextItem
import co.dalmelor.ott.util.extension.getPreviousItem
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

abstract class BaseAdapterWrapper<Tile: DateTile>(private val adapter: DateRangeListAdapter<Tile>) :
        AdapterWrapper<Tile> {

    override fun getNextItem(): Tile? = adapter.getNextItem()

    override fun getPreviousItem(): Tile? = adapter.getPreviousItem()
}
