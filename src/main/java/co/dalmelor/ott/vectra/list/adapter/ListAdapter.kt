/*
 * Declares a list data source that holds items, binds them to views through the inherited binders
 * and reports changes to registered observers. Mutators come in two groups: the plain ones only
 * change the stored items, while the AndNotifyAboutChange ones also notify observers. After using
 * the plain ones, callers call a notify method themselves.
 */
package co.dalmelor.ott.vectra.list.adapter

import co.dalmelor.ott.vectra.list.observer.BaseListItemsChangeObserver

interface ListAdapter<ItemType, ViewType> : ItemBinder<ItemType, ViewType>, PayloadBinder<ItemType, ViewType> {

    /**
     * Observer management functions
     */
    fun registerObserver(observer: BaseListItemsChangeObserver): Boolean

    fun unregisterObserver(observer: BaseListItemsChangeObserver): Boolean

    fun unregisterAllObservers()

    /**
     * Item getters
     */
    val items: Collection<ItemType>

    val numberOfItems: Int

    /**
     * Position must lie in 0 until numberOfItems.
     */
    fun getItemAtPosition(position: Int): ItemType

    /**
     * The return type is nullable, so absence is reported as null rather than a sentinel index.
     */
    fun getItemPosition(item: ItemType): Int?


    /**
     * Item adders and setters without notifying data set change
     */
    fun addItem(newItem: ItemType)

    fun addItem(index: Int, newItem: ItemType)

    fun addItems(newItems: Collection<ItemType>)

    /**
     * Takes the item first and the position second, unlike addItem(index, newItem).
     */
    fun replaceItem(newItem: ItemType, position: Int)

    fun replaceItems(newItems: Collection<ItemType>)

    /**
     * Item adders and setters with notifying data set change
     */
    fun addItemsAndNotifyAboutChange(newItems: Collection<ItemType>)

    fun addAndNotifyAboutChange(index: Int, newItem: ItemType)

    fun setItemsAndNotifyAboutChange(newItems: Collection<ItemType>)

    fun replaceItemAndNotifyAboutChange(newItem: ItemType, position: Int)


    /**
     * Other
     */
    fun clearItems()

    fun clearItemsAndNotifyAboutChange()

    fun containsItem(item: ItemType): Boolean

    /**
     * Notifications
     */
    fun notifyItemsChanged()

    /**
     * Positions are indexes into the current items, sent to observers as they are.
     */
    fun notifyItemsAtPositionsChanged(positions: Array<Int>)

    /**
     * Payloads such as PROGRESS let observers ask for a partial rebind instead of a full one.
     */
    fun notifyItemsAtPositionsWithPayloadsChanged(positions: Array<Int>, payloads: Collection<AdapterPayload>)

    fun notifyItemsAtPositionsInserted(positions: Array<Int>)
}
