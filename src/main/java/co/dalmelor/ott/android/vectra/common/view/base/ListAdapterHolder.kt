/*
 * Shared base for platform adapters backed by a ListAdapter: counts come from it, and updateItems
 * replaces its items, then asks the implementer to refresh.
 */
package co.dalmelor.ott.android.vectra.common.view.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.dalmelor.ott.vectra.list.adapter.ListAdapter

interface ListAdapterHolder<ItemType, ViewType> {

    val listAdapter: ListAdapter<ItemType, ViewType>

    fun getNumberOfItems() = listAdapter.numberOfItems

    fun getViewHolderLayoutId(viewType: Int): Int

    /**
     * Inflates with attachToRoot false so parent layout params apply while the list adds the view
     * itself.
     */
    fun createView(parent: ViewGroup, viewType: Int): View = LayoutInflater.from(parent.context).inflate(getViewHolderLayoutId(viewType), parent, false)

    fun notifyDataSetChanged()

    fun updateItems(items: Collection<ItemType>) {
        listAdapter.replaceItems(items)
        notifyDataSetChanged()
    }
}
