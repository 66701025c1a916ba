package co.dalmelor.ott.util.extension

import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DateTile

/**
 * @return next [DateTile]
 * @return null when next date tile not exists
 */
fun <Tile : DateTile> DateRangeListAdapter<Tile>.getNextItem(): Tile? =
        getSelectedItemPosition()?.let { index ->
            if (isInRange(nextItemIndex(index)))
                // Reached only after the bounds check, so when the last tile is selected the
                // result is null.
                getItemAtPosition(nextItemIndex(index))
            else
                null
        }

/**
 * @return previous [DateTile]
 * @return null when previous date tile not exists
 */
fun <Tile : DateTile> DateRangeListAdapter<Tile>.getPreviousItem(): Tile? =
        getSelectedItemPosition()?.let { index ->
            if (isInRange(previousItemIndex(index)))
                // When the first tile is selected, index -1 fails the check and the result is
                // null.
                getItemAtPosition(previousItemIndex(index))
            else
                null
        }

/**
 * Rejects negative indexes and those past the last item, so with an empty list every index is out
 * of range.
 */
private fun <Tile : DateTile> DateRangeListAdapter<Tile>.isInRange(index: Int): Boolean =
        items.size > index &&
                index >= 0

/**
 * Get currently selected date tile index
 *
 * @return null if any date tile is not selected
 */
private fun <Tile : DateTile> DateRangeListAdapter<Tile>.getSelectedItemPosition(): Int? =
        this.getSelectedItem()?.let { selectedItem ->
            getItemPosition(selectedItem)
        }

/**
 * The same index must be used for both the check and the fetch.
 */
private fun nextItemIndex(currentItemIndex: Int) = currentItemIndex + 1

private fun previousItemIndex(currentItemIndex: Int) = currentItemIndex - 1
