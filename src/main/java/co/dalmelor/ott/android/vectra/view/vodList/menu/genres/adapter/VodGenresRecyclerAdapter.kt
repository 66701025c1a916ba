/*
 * Bridges the shared genre ListAdapter to a RecyclerView. Each row inflates the same item layout
 * and is bound through VodGenreViewHolder. The base adapter is also given the host lifecycle to
 * observe.
 */
package co.dalmelor.ott.android.vectra.view.vodList.menu.genres.adapter

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.VodGenreViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenreCellView
import co.dalmelor.ott.vectra.usecase.vodSorting.genres.list.VodGenreTile

class VodGenresRecyclerAdapter(genresAdapter: ListAdapter<VodGenreTile, VodGenreCellView>,
                               lifecycle: Lifecycle)
    : LifecycleObservingRecyclerAdapter<VodGenreTile, VodGenreCellView, VodGenreViewHolder>(genresAdapter, lifecycle) {

    /**
     * The view type is ignored, so every genre row uses the sorting item layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int {
        return R.layout.item_sorting
    }

    /**
     * The view passed in was inflated from the layout returned above.
     */
    override fun createViewHolder(view: View, viewType: Int): VodGenreViewHolder {
        return VodGenreViewHolder(view)
    }

}
