/*
 * List adapter whose items hold their own isSelected flag; binding a cell only applies the
 * matching look. Selection changes first set the flag on the item, then notify the adapter.
 */
package co.dalmelor.ott.vectra.usecase.base.adapter

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.model.Selectable

abstract class SelectableListAdapter<ItemType : Selectable, ViewType : SelectableCellView> :
    ListAdapterImpl<ItemType, ViewType>() {

    override fun bindView(view: ViewType, item: ItemType) {
        setSelectionState(item.isSelected, view)
    }

    private fun setSelectionState(isSelected: Boolean, view: ViewType) {
        if (isSelected) {
            view.setSelected()
        } else {
            view.setUnselected()
        }
    }

    /**
     * Clears only the first selected item found and returns null when none is selected, so callers
     * can tell whether anything changed; it refreshes the whole list, not one row.
     */
    fun unselectCurrentlySelectedItem(): Unit? =
        items
            .firstOrNull { it.isSelected }
            ?.let {
                it.isSelected = false
                notifyItemsChanged()
            }

    fun selectItem(tile: ItemType) {
        tile.isSelected = true
        notifyItemChanged(tile)
    }

    private fun notifyItemChanged(tile: ItemType) {
        val itemPosition = getItemPosition(tile)
        // Refreshes just the item's row when its position is known, and otherwise falls back to
        // refreshing every item.
        if (itemPosition != null) {
            notifyItemsAtPositionsChanged(arrayOf(itemPosition))
        } else {
            notifyItemsChanged()
        }
    }

    fun unselectItem(tile: ItemType) {
        tile.isSelected = false
        notifyItemChanged(tile)
    }

    fun selectAllItems() {
        items.forEach { it.isSelected = true }
        notifyItemsChanged()
    }

    fun unselectAllItems() {
        items.forEach { it.isSelected = false }
        notifyItemsChanged()
    }

    fun getSelectedItems(): List<ItemType> = items.filter { it.isSelected }
}
