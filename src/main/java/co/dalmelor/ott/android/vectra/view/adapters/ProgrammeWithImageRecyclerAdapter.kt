/*
 * Turns ProgrammeTile entries from a ListAdapter into RecyclerView rows shown with
 * item_programme_with_image. The constructor forwards the list adapter and Lifecycle to
 * LifecycleObservingRecyclerAdapter and keeps only the image loader for building holders.
 */
package co.dalmelor.ott.android.vectra.view.adapters

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.ProgrammeWithImageViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ProgrammeWithImageCellView

class ProgrammeWithImageRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    listAdapter: ListAdapter<ProgrammeTile, ProgrammeWithImageCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<ProgrammeTile, ProgrammeWithImageCellView, ProgrammeWithImageViewHolder>(listAdapter, lifecycle) {

    /**
     * Returned for any viewType, so all rows share one layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_programme_with_image

    /**
     * Each ProgrammeWithImageViewHolder is built around the inflated view and the one shared
     * loader.
     */
    override fun createViewHolder(view: View, viewType: Int): ProgrammeWithImageViewHolder {
        return ProgrammeWithImageViewHolder(remoteImageLoader, view)
    }
}
