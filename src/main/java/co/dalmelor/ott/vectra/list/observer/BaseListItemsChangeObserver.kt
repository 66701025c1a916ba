/*
 * Callback contract for list item changes at five levels: whole list, index range, listed
 * positions, insertions at positions, and positions with payloads.
 */
package co.dalmelor.ott.vectra.list.observer

import co.dalmelor.ott.vectra.list.adapter.AdapterPayload

import kotlin.ranges.IntRange

interface BaseListItemsChangeObserver {
    fun onItemsChanged()
    fun onItemRangeChanged(range: IntRange)
    fun onItemsAtPositionsChanged(positions: Array<Int>)
    fun onItemsAtPositionsInserted(positions: Array<Int>)
    fun onItemsAtPositionsWithPayloadsChanged(
        positions: Array<Int>,
        payloads: Collection<AdapterPayload>
    )
}
