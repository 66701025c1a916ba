/*
 * Callback that receives the VodSortingTile of a tapped sorting cell.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list

interface OnVodSortingTapAction {
    fun onSortingTap(tile: VodSortingTile)
}
