/*
 * Binds MultipleAccountTile items from the given ListAdapter to RecyclerView rows, and passes the
 * lifecycle on to the base adapter. The base class asks this adapter for a layout and a holder for
 * each row. Every view type gets the same layout and a MultipleAccountsViewHolder, which then
 * receives the tile data through its cell-view setters.
 */
package co.dalmelor.ott.android.vectra.view.multipleAccounts.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.multipleAccounts.list.MultipleAccountCellView
import co.dalmelor.ott.vectra.usecase.multipleAccounts.model.MultipleAccountTile

/**
 * Implementation of [LifecycleObservingRecyclerAdapter] for [MultipleAccountTile] items.
 */
class MultipleAccountsRecyclerAdapter(
    devicesAdapter: ListAdapter<MultipleAccountTile, MultipleAccountCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<MultipleAccountTile, MultipleAccountCellView, MultipleAccountsViewHolder>(
    devicesAdapter,
    lifecycle
) {

    /**
     * viewType is ignored, so every row gets a MultipleAccountsViewHolder whatever its type.
     */
    override fun createViewHolder(view: View, viewType: Int): MultipleAccountsViewHolder =
        MultipleAccountsViewHolder(view)

    /**
     * One layout serves all view types, and the holder finds its text views by id in it, so those
     * ids must exist here.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_multi_account
}
