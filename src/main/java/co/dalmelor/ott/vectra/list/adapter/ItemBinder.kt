package co.dalmelor.ott.vectra.list.adapter

/**
 * Fills a view with an item's data.
 */
interface ItemBinder<ItemType, ViewType> {

    fun bindView(view: ViewType, item: ItemType)

    /**
     * Binds the item at [position] of the list.
     */
    fun bindView(viewHolder: ViewType, position: Int)
}
