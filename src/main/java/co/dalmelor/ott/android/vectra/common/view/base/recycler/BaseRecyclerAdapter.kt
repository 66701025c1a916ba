/*
 * Adapts a ListAdapter to RecyclerView: onCreateViewHolder inflates the layout for the view type
 * and wraps it in a subclass holder, and binding passes that holder with its position to the
 * ListAdapter.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.common.view.base.ListAdapterHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter

abstract class BaseRecyclerAdapter<ItemType, ViewType, ViewHolderType : RecyclerView.ViewHolder>
    (override val listAdapter: ListAdapter<ItemType, ViewType>)
    : RecyclerView.Adapter<ViewHolderType>(), ListAdapterHolder<ItemType, ViewType> {

    abstract fun createViewHolder(view: View, viewType: Int): ViewHolderType

    /**
     * Runs once per new holder; RecyclerView reuses holders later, so per-item data is applied in
     * the ListAdapter's bindView, not here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolderType = createViewHolder(
        view = createView(parent, viewType),
        viewType = viewType
    )

    override fun onBindViewHolder(holder: ViewHolderType, position: Int) {
        // The holders are the item views, which the type parameters can't state.
        @Suppress("UNCHECKED_CAST")
        listAdapter.bindView(viewHolder = holder as ViewType, position = position)
    }

    override fun getItemCount(): Int = getNumberOfItems()

}
