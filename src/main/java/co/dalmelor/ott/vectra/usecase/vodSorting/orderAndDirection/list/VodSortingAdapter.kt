/*
 * Shows sorting options as a selectable list: each bound cell gets its tile's title, a title-order
 * look picked from order and direction, and a tap handler that moves the selection to the tapped
 * tile before passing it on to the injected listener.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list

import co.dalmelor.ott.service.api.model.sorting.SortingDirection
import co.dalmelor.ott.service.api.model.sorting.SortingOrder
import co.dalmelor.ott.vectra.usecase.base.adapter.SelectableListAdapter

class VodSortingAdapter(
    private val onVodSortingTapAction: OnVodSortingTapAction
) : SelectableListAdapter<VodSortingTile, VodSortingCellView>() {

    override fun bindView(view: VodSortingCellView, item: VodSortingTile) {
        super.bindView(view, item)

        view.setSortingTitle(item.title)
        setContent(item.order, item.direction, view)


        view.setVodSortingOnTapAction(createOnVodSortingOrderTapAction(), item)

    }

    /**
     * Only TITLE with ASCENDING or DESCENDING changes the view; any other combination makes no
     * call on it.
     */
    private fun setContent(order: SortingOrder, direction: SortingDirection, view: VodSortingCellView) {
        if(order == SortingOrder.TITLE && direction == SortingDirection.ASCENDING) {
            view.setSortingByTitleAscending()
        } else if(order == SortingOrder.TITLE && direction == SortingDirection.DESCENDING) {
            view.setSortingByTitleDescending()
        }

    }

    /**
     * The selection changes before the outer listener runs, so that listener sees the new
     * selection.
     */
    private fun createOnVodSortingOrderTapAction() = object : OnVodSortingTapAction {
        override fun onSortingTap(tile: VodSortingTile) {
            unselectCurrentlySelectedItem()
            selectItem(tile)
            onVodSortingTapAction.onSortingTap(tile)
        }

    }
}
