/*
 * Binds plain VOD tiles from a shared list adapter to RecyclerView rows, with the base adapter
 * observing the given lifecycle. This class supplies only the row layout and a VodViewHolder built
 * with the shared image loader. It declares ItemVisibilityManager without adding members, so that
 * behaviour comes from the interface or the base class.
 */
package co.dalmelor.ott.android.vectra.view.shared.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.item.ItemVisibilityManager
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.shared.holder.VodViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

class VodRecyclerAdapter(
    programmesAdapter: ListAdapter<VodTile, VodWithImageCellView>,
    lifecycle: Lifecycle,
    private val remoteImageLoader: RemoteImageLoader
) : LifecycleObservingRecyclerAdapter<VodTile, VodWithImageCellView, VodViewHolder>(
    programmesAdapter, lifecycle
), ItemVisibilityManager {

    /**
     * viewType is ignored, so every row uses the same VOD layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_vod

    override fun createViewHolder(view: View, viewType: Int): VodViewHolder =
        VodViewHolder(remoteImageLoader, view)
}
