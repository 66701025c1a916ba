/*
 * Builds tiles from the interactor's dates and manages tile selection through the adapter. Every
 * selection change sets the tile's flag and then replaces the tile at its own position, so the
 * adapter announces the change.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange

import co.dalmelor.ott.interactor.epgRange.dateRange.DateRangeInteractor
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DateTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

class DateRangePresenterStrategy<Tile : DateTile, Interactor : DateRangeInteractor>(
    val adapter: DateRangeListAdapter<Tile>,
    val interactor: Interactor,
    private val tileBuilder: DateTileBuilder<Tile>
) {


    fun populateTiles(tiles: List<Tile>) {
        adapter.setItemsAndNotifyAboutChange(tiles)
    }

    fun selectTile(tile: Tile) {
        changeSelection(isSelected = true, tile = tile)
    }

    /**
     * Returns null when no tile is flagged ongoing.
     */
    fun getOngoingTile() = adapter.items.firstOrNull { it.isOngoing }

    fun getTiles() = interactor.getItems().map(this::buildTileFromDate)

    fun buildTileFromDate(date: Date) = tileBuilder.buildFromDate(date)

    /**
     * Null when nothing is selected or the selected tile has no position.
     */
    fun getSelectedItemPosition() = adapter.getSelectedItem()?.let(adapter::getItemPosition)

    fun unselectSelectedItem() = adapter.getSelectedItem()?.let {
        changeSelection(
            isSelected = false,
            tile = it
        )
    }

    fun selectItemAtPosition(position: Int) = changeSelection(
        isSelected = true,
        tile = getItemAtPosition(position)
    )

    fun getItemAtPosition(position: Int) = adapter.getItemAtPosition(position)

    private fun changeSelection(isSelected: Boolean, tile: Tile) {
        adapter.changeItemSelection(isSelected, tile)
        replaceItem(tile)
    }

    /**
     * A tile that is not in the list keeps its new flag, but no change is announced.
     */
    private fun replaceItem(tile: Tile) = adapter.getItemPosition(tile)?.let {
        adapter.replaceItemAndNotifyAboutChange(tile, it)
    }

    /**
     * The date goes through the tile builder, and tiles are then compared at minute precision.
     * Returns null if no tile matches.
     */
    fun getItemPosition(date: Date): Int? {
        val tile = buildTileFromDate(date)
        return adapter.items.firstOrNull { it.date.toUnit(TimeUnit.MINUTE) == tile.date.toUnit(TimeUnit.MINUTE) }
            ?.let { adapter.getItemPosition(it) }
    }

}
