/*
 * Adapts a ListAdapter to the platform BaseAdapter used by grid views. getView reuses or inflates
 * an item view, wraps it in a fresh subclass holder and lets the ListAdapter bind the item at that
 * position.
 */
package co.dalmelor.ott.android.vectra.common.view.base.grid

import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import co.dalmelor.ott.android.vectra.common.view.base.ListAdapterHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter

abstract class BaseGridViewAdapter<ItemType, ViewType, ViewHolderType : GridViewViewHolder> (override val listAdapter: ListAdapter<ItemType, ViewType>)
    : BaseAdapter(), ListAdapterHolder<ItemType, ViewType> {

    /**
     * Every item reports id 0, so ids can't tell items apart.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getCount(): Int = getNumberOfItems()

    override fun getItem(position: Int): ItemType = listAdapter.getItemAtPosition(position)

    abstract fun createViewHolder(view: View, viewType: Int): ViewHolderType

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val type = getItemViewType(position)
        // A recycled view is tried first, and a new one is inflated for the type only when none is
        // given.
        val view = convertView ?: createView(parent, type)
        try {
            bindView(view, position, type)
        } catch (e: ClassCastException) {
            val newView = createView(parent, type)
            bindView(newView, position, type)
            return newView
        }
        return view
    }

    private fun bindView(view: View, position: Int, type: Int) {
        // A new holder is built on every bind, so nothing is cached on the view between calls.
        // The holders are the item views, which the type parameters can't state.
        @Suppress("UNCHECKED_CAST")
        listAdapter.bindView(viewHolder = createViewHolder(view, type) as ViewType, position = position)
    }

}
