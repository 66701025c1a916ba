package co.dalmelor.ott.vectra.list.adapter

/**
 * Fills a view from one item of a list.
 */
interface ItemBinder<ItemType, ViewType> {

    fun bindView(view: ViewType, item: ItemType)

    /**
     * Binds the item at this position.
     */
    fun bindView(viewHolder: ViewType, position: Int)
}
