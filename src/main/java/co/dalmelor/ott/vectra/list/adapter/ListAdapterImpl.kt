/*
 * Keeps items in an ArrayList and observers in a hash set. Mutators edit the list. The notify
 * methods pass each event to every observer, in the set's unspecified order. Subclasses supply the
 * two-argument bindView. The position and payload overloads route to it.
 */
package co.dalmelor.ott.vectra.list.adapter

import co.dalmelor.ott.vectra.list.observer.BaseListItemsChangeObserver

abstract class ListAdapterImpl<ItemType, ViewType> : ListAdapter<ItemType, ViewType> {

    constructor()

    /**
     * Property initialisers run before this body, so itemsList already exists when replaceItems is
     * called.
     */
    constructor(itemsList: List<ItemType>) {
        replaceItems(itemsList)
    }

    /**
     * Observers management
     */

    private val itemsList = ArrayList<ItemType>()
    /**
     * A set, so registering the same observer twice returns false and it is still notified once.
     */
    private val observers = hashSetOf<BaseListItemsChangeObserver>()

    override fun registerObserver(observer: BaseListItemsChangeObserver): Boolean {
        return observers.add(observer)
    }

    override fun unregisterObserver(observer: BaseListItemsChangeObserver) = observers.remove(observer)

    override fun unregisterAllObservers() = observers.clear()


    /**
     * Items access
     */

    override val items: List<ItemType>
        get() = itemsList

    override val numberOfItems: Int
        get() = itemsList.size

    /**
     * ArrayList indexing throws IndexOutOfBoundsException outside 0 until numberOfItems.
     */
    override fun getItemAtPosition(position: Int) = itemsList[position]

    /**
     * Uses equals and returns the first match: for items [a, b, a], a gives 0, and a missing item
     * maps -1 to null.
     */
    override fun getItemPosition(item: ItemType) = itemsList.indexOf(item).let { if (it == -1) null else it }

    override fun addItem(newItem: ItemType) {
        itemsList.add(newItem)
    }

    /**
     * Accepts index 0 through numberOfItems, where numberOfItems appends.
     */
    override fun addItem(index: Int, newItem: ItemType) {
        itemsList.add(index, newItem)
    }

    override fun addItemsAndNotifyAboutChange(newItems: Collection<ItemType>) {
        itemsList.addAll(newItems)
        notifyItemsChanged()
    }

    override fun addItems(newItems: Collection<ItemType>) {
        itemsList.addAll(newItems)
    }

    /**
     * Sends a full onItemsChanged rather than an insertion at index.
     */
    override fun addAndNotifyAboutChange(index: Int, newItem: ItemType) {
        itemsList.add(index, newItem)
        notifyItemsChanged()
    }

    override fun setItemsAndNotifyAboutChange(newItems: Collection<ItemType>) {
        replaceItems(newItems)
        notifyItemsChanged()
    }

    /**
     * Final, so the constructor's call cannot reach a subclass override that runs before the
     * subclass's own fields are initialised.
     */
    final override fun replaceItems(newItems: Collection<ItemType>) {
        itemsList.clear()
        itemsList.addAll(newItems)
    }

    override fun replaceItem(newItem: ItemType, position: Int) {
        itemsList[position] = newItem
    }

    override fun replaceItemAndNotifyAboutChange(newItem: ItemType, position: Int) {
        replaceItem(newItem, position)
        val positions = arrayOf(position)
        // Notifies only the one replaced position, the same event notifyItemsAtPositionsChanged
        // sends.
        observers.forEach { it.onItemsAtPositionsChanged(positions) }
    }

    override fun clearItems() {
        itemsList.clear()
    }

    override fun clearItemsAndNotifyAboutChange() {
        itemsList.clear()
        notifyItemsChanged()
    }

    override fun containsItem(item: ItemType): Boolean {
        return itemsList.contains(item)
    }

    override fun notifyItemsChanged() {
        observers.forEach { observer -> observer.onItemsChanged() }
    }

    override fun notifyItemsAtPositionsChanged(positions: Array<Int>) {
        observers.forEach { observer -> observer.onItemsAtPositionsChanged(positions) }
    }

    override fun notifyItemsAtPositionsWithPayloadsChanged(positions: Array<Int>, payloads: Collection<AdapterPayload>) {
        observers.forEach { observer -> observer.onItemsAtPositionsWithPayloadsChanged(positions, payloads) }

    }

    override fun notifyItemsAtPositionsInserted(positions: Array<Int>) {
        observers.forEach { observer -> observer.onItemsAtPositionsInserted(positions) }
    }

    override fun bindView(view: ViewType, position: Int) {
        // Resolves the position to its item and then binds through the two-argument overload.
        bindView(view, getItemAtPosition(position))
    }

    override fun bindView(view: ViewType, item: ItemType, payloads: Collection<AdapterPayload>) {
        // Ignores payloads and does a full rebind; override this to handle a payload such as
        // PROGRESS.
        bindView(view, item)
    }
}
