/*
 * Shows recording section tiles from a ListAdapter as item_stb_recording_type_section rows. The
 * base LifecycleObservingRecyclerAdapter handles list binding and lifecycle observation.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.RecordingSectionViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.RecordingSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.RecordingsSectionView

/**
 * Keeps the lifecycle as a property so it reaches both the base adapter and every
 * RecordingSectionViewHolder.
 */
class RecordingSectionRecyclerAdapter(private val lifecycle: Lifecycle, adapter: ListAdapter<RecordingSectionTile, RecordingsSectionView>)
    : LifecycleObservingRecyclerAdapter<RecordingSectionTile, RecordingsSectionView, RecordingSectionViewHolder>(adapter, lifecycle) {

    override fun createViewHolder(view: View, viewType: Int) = RecordingSectionViewHolder(view, lifecycle)

    /**
     * One layout serves all view types, since viewType is not read.
     */
    override fun getViewHolderLayoutId(viewType: Int) = R.layout.item_stb_recording_type_section

}
