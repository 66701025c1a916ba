/*
 * Binds episode tiles from a shared list adapter to RecyclerView rows, with the base adapter also
 * given a lifecycle to observe. The base class asks this subclass for a row layout, then for a
 * holder that wraps the inflated view. The image loader passed in here is handed to every
 * EpisodeViewHolder it creates.
 */
package co.dalmelor.ott.android.vectra.view.seasonDetails.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.EpisodeViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.list.EpisodeCellView
import co.dalmelor.ott.vectra.usecase.seriesDetails.season.model.EpisodeTile

class EpisodeListRecyclerAdapter(
    adapter: ListAdapter<EpisodeTile, EpisodeCellView>,
    lifecycle: Lifecycle,
    private val remoteImageLoader: RemoteImageLoader
) : LifecycleObservingRecyclerAdapter<EpisodeTile, EpisodeCellView, EpisodeViewHolder>(adapter, lifecycle) {
    /**
     * viewType is ignored, so every row uses the same episode layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_episode

    override fun createViewHolder(
        view: View,
        viewType: Int
    ): EpisodeViewHolder = EpisodeViewHolder(remoteImageLoader, view)
}
