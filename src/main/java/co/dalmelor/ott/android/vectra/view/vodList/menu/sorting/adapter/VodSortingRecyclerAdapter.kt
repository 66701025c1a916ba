/*
 * Shows sorting options in a RecyclerView. The shared ListAdapter supplies VodSortingTile items
 * and VodSortingCellView cells, and the lifecycle-observing base class does the binding while this
 * subclass only picks the row layout and holder type.
 */
package co.dalmelor.ott.android.vectra.view.vodList.menu.sorting.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.VodSortingViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingCellView
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.list.VodSortingTile

class VodSortingRecyclerAdapter(
    sortingAdapter: ListAdapter<VodSortingTile, VodSortingCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<VodSortingTile, VodSortingCellView, VodSortingViewHolder>
(sortingAdapter, lifecycle) {

    /**
     * viewType is ignored, so every row uses the same item_sorting layout.
     */
    override fun getViewHolderLayoutId(viewType: Int) = R.layout.item_sorting

    override fun createViewHolder(view: View, viewType: Int): VodSortingViewHolder {
        return VodSortingViewHolder(view)
    }
}
