package co.dalmelor.ott.vectra.usecase.base.delete

/**
 * Holds items that can be marked for deletion and unmarked all at once.
 */
interface SelectableItemsHandler<ItemType> : MarkedItemsProvider<ItemType>, ItemSelectionClearable
