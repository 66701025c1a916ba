/*
 * Forwards change callbacks from the ListAdapter to RecyclerView's notify methods once
 * startObservingSourceChanges has registered it, until stopObservingAdapter ends that. Overrides
 * must call super or RecyclerView misses the change.
 */
package co.dalmelor.ott.android.vectra.common.view.base.recycler

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.vectra.list.adapter.AdapterPayload
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.list.observer.BaseListItemsChangeObserver

abstract class DatasetChangedAwareRecyclerAdapter<ItemType, ViewType, ViewHolderType : RecyclerView.ViewHolder>
    (listAdapter: ListAdapter<ItemType, ViewType>)
    : BaseRecyclerAdapter<ItemType, ViewType, ViewHolderType>(listAdapter), BaseListItemsChangeObserver {

    fun startObservingSourceChanges() {
        listAdapter.registerObserver(this)
    }

    fun stopObservingAdapter() {
        listAdapter.unregisterObserver(this)
    }

    @CallSuper
    override fun onItemsChanged() {
        notifyDataSetChanged()
    }

    @CallSuper
    override fun onItemRangeChanged(range: IntRange) {
        // An inclusive range 3..5 gives start 3 and count 3.
        notifyItemRangeChanged(range.first, range.count())
    }

    @CallSuper
    override fun onItemsAtPositionsInserted(positions: Array<Int>) {
        // Each position is notified separately in array order, taken as given without adjusting
        // for earlier inserts in the same batch.
        positions.forEach { notifyItemInserted(it) }
    }

    @CallSuper
    override fun onItemsAtPositionsChanged(positions: Array<Int>) {
        positions.forEach { notifyItemChanged(it) }
    }

    @CallSuper
    override fun onItemsAtPositionsWithPayloadsChanged(positions: Array<Int>, payloads: Collection<AdapterPayload>) {
        // The whole payload collection goes with every position as a single payload object.
        positions.forEach { notifyItemChanged(it, payloads) }
    }

}
