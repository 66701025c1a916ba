/*
 * Adapts large programme tiles from a ListAdapter into RecyclerView rows and hands the host
 * Lifecycle to LifecycleObservingRecyclerAdapter, unlike the banner adapter, which takes no
 * lifecycle.
 */
package co.dalmelor.ott.android.vectra.view.adapters

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.LargeViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.large.LargeCellView

class LargeRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    sectionAdapter: ListAdapter<ProgrammeLargeTile, LargeCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<ProgrammeLargeTile, LargeCellView, LargeViewHolder>(sectionAdapter, lifecycle) {
    /**
     * The same layout serves every viewType, so the list holds one kind of row.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_large

    /**
     * Holders share the injected RemoteImageLoader rather than creating their own.
     */
    override fun createViewHolder(view: View, viewType: Int): LargeViewHolder {
        return LargeViewHolder(remoteImageLoader, view)
    }

}
