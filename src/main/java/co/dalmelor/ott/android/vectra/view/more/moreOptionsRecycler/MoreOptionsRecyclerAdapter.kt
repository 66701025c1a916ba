/*
 * Adapts a ListAdapter of more-option tiles to a RecyclerView, passing it and a lifecycle to the
 * base adapter and supplying only the row layout and the holder type.
 */
package co.dalmelor.ott.android.vectra.view.more.moreOptionsRecycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.MoreOptionViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.moreOptions.base.list.MoreOptionsCellView
import co.dalmelor.ott.vectra.usecase.moreOptions.base.model.MoreOptionTile

internal class MoreOptionsRecyclerAdapter(
	optionsAdapter: ListAdapter<MoreOptionTile, MoreOptionsCellView>,
	lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<MoreOptionTile, MoreOptionsCellView, MoreOptionViewHolder>(optionsAdapter, lifecycle) {
	/**
	 * Every view type inflates the same row layout, so viewType is never consulted.
	 */
	override fun getViewHolderLayoutId(viewType: Int) = R.layout.item_more_option

	/**
	 * Each row gets a MoreOptionViewHolder wrapping the inflated view, whatever its view type.
	 */
	override fun createViewHolder(view: View, viewType: Int) = MoreOptionViewHolder(view)
}
