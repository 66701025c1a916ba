/*
 * Gives the base LifecycleObservingRecyclerAdapter holders and a layout so that RecordingTile
 * items from a ListAdapter show as item_movie_recording rows.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.RecordingListViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.recordings.list.RecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

/**
 * Unlike the section adapters, the lifecycle here is only forwarded to the base class; the holders
 * are built from the view alone.
 */
class RecordingListRecyclerAdapter(
        lifecycle: Lifecycle,
        adapter: ListAdapter<RecordingTile, RecordingCellView>
) : LifecycleObservingRecyclerAdapter<RecordingTile, RecordingCellView, RecordingListViewHolder>(adapter, lifecycle) {

    /**
     * Custom ViewHolder creation
     */
    override fun createViewHolder(view: View, viewType: Int) = RecordingListViewHolder(view)

    /**
     * Layout used for the ViewHolder
     */
    override fun getViewHolderLayoutId(viewType: Int): Int {
        // The viewType argument is ignored, so every row uses this single layout whatever type the
        // base reports.
        return R.layout.item_movie_recording
    }

}
