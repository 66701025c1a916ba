/*
 * Adapter for delete-mode lists, where the selecting-mode provider decides whether a tap toggles
 * an item's isSelected flag and whether a cell shows a selected icon, an unselected icon or none.
 * Each bind wraps the tap so that the icon is refreshed before the caller's onTileTapAction runs;
 * subclasses only attach that wrapped action to the cell.
 */
package co.dalmelor.ott.vectra.usecase.base.delete

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.base.model.Selectable

abstract class DeleteModeAdapter<ItemType : Selectable, CellType : DeleteModeCellView>(
    private val selectingModeProvider: SelectingModeProvider,
    private val onTileTapAction: OnTapAction<ItemType>
) : ListAdapterImpl<ItemType, CellType>(), SelectableItemsHandler<ItemType> {

    abstract fun setOnDeletableCellTapAction(
        action: OnTapAction<ItemType>,
        item: ItemType,
        view: CellType
    )

    override fun bindView(view: CellType, item: ItemType) {
        setCorrectSelectionIcon(item, view)
        setOnDeletableCellTapAction(
            object : OnTapAction<ItemType> {
                override fun onTap(tile: ItemType) {
                    handleTileTap(tile, view)
                }
            },
            item,
            view
        )
    }

    override fun getMarkedItems(): List<ItemType> = items.filter { it.isSelected }

    /**
     * Clears every flag, then refreshes the whole list so that no cell keeps a stale icon.
     */
    override fun clearItemSelectionAndNotifyAboutChange() {
        items.forEach { it.isSelected = false }
        notifyItemsChanged()
    }

    /**
     * Outside selecting mode the flag is left unchanged and the icon hidden, yet the tap is still
     * passed on to onTileTapAction.
     */
    protected fun handleTileTap(tile: ItemType, view: CellType) {
        if (selectingModeProvider.isInSelectingMode()) {
            tile.isSelected = !tile.isSelected
        }
        setCorrectSelectionIcon(tile, view)
        onTileTapAction.onTap(tile)
    }

    private fun setCorrectSelectionIcon(tile: ItemType, view: CellType) {
        if (selectingModeProvider.isInSelectingMode()) {
            if (tile.isSelected) {
                view.showSelectedIcon()
            } else {
                view.showUnselectedIcon()
            }
        } else {
            view.hideSelectionIcon()
        }
    }
}
