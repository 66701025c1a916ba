/*
 * Binds selectable VOD tiles from a shared list adapter to RecyclerView rows, with the base
 * adapter observing the given lifecycle while it drives binding. This class supplies only the row
 * layout and a SelectableVodViewHolder, which also draws the selection mark. It declares
 * ItemVisibilityManager but adds no members for it, so that behaviour comes from the interface or
 * the base class.
 */
package co.dalmelor.ott.android.vectra.view.shared.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.item.ItemVisibilityManager
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.shared.holder.SelectableVodViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableVodCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableVodTile

class SelectableVodRecyclerAdapter(
    programmesAdapter: ListAdapter<SelectableVodTile, SelectableVodCellView>,
    lifecycle: Lifecycle,
    private val remoteImageLoader: RemoteImageLoader
) : LifecycleObservingRecyclerAdapter<SelectableVodTile, SelectableVodCellView, SelectableVodViewHolder>(
    programmesAdapter, lifecycle
), ItemVisibilityManager {

    /**
     * viewType is ignored, so every row uses the selectable VOD layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_selectable_vod

    override fun createViewHolder(view: View, viewType: Int): SelectableVodViewHolder =
        SelectableVodViewHolder(remoteImageLoader, view)
}
