/*
 * Connects the presenter-side ListAdapter of ChannelGenreTile items to a RecyclerView by handing
 * it and a Lifecycle to LifecycleObservingRecyclerAdapter. This class supplies only the row layout
 * and the view holder. Every row uses the same layout, and each ChannelCategoryViewHolder receives
 * the shared RemoteImageLoader.
 */
package co.dalmelor.ott.android.vectra.view.programme.channelCategory.channelCategoriesRecycler

import android.view.View

import androidx.lifecycle.Lifecycle

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.ChannelCategoryViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.channelGenres.list.ChannelGenreCellView
import co.dalmelor.ott.vectra.usecase.channelGenres.model.ChannelGenreTile

class ChannelCategoriesRecyclerAdapter(
        categoriesAdapter: ListAdapter<ChannelGenreTile, ChannelGenreCellView>,
        lifecycle: Lifecycle,
        private val remoteImageLoader: RemoteImageLoader

) : LifecycleObservingRecyclerAdapter<ChannelGenreTile, ChannelGenreCellView, ChannelCategoryViewHolder>(
        categoriesAdapter,
        lifecycle
) {

    /**
     * viewType is ignored, so a single row layout serves all items.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int =
            R.layout.item_channel_category

    /**
     * All holders share the one image loader passed to the constructor.
     */
    override fun createViewHolder(view: View, viewType: Int): ChannelCategoryViewHolder =
            ChannelCategoryViewHolder(remoteImageLoader, view)

}
