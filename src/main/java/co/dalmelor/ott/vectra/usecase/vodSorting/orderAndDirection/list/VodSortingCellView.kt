/*
 * Selectable sorting cell with a nullable title, an ascending or descending title-order indicator,
 * and a tap action that is set together with its tile.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list

import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableCellView

interface VodSortingCellView : SelectableCellView {
    fun setSortingTitle(text: String?)

    fun setSortingByTitleAscending()

    fun setSortingByTitleDescending()

    fun setVodSortingOnTapAction(action: OnVodSortingTapAction, item: VodSortingTile)
}
