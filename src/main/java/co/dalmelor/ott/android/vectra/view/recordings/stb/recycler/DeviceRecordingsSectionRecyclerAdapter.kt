/*
 * Binds device recording section tiles from a ListAdapter to RecyclerView rows inflated from
 * item_stb_recordings. LifecycleObservingRecyclerAdapter does the list binding and lifecycle
 * observation, so this class only supplies holders and a layout.
 */
package co.dalmelor.ott.android.vectra.view.recordings.stb.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.DeviceRecordingsSectionViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.DeviceRecordingsSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.DeviceRecordingsSectionView

/**
 * The lifecycle is kept as a property, not only passed to the base, so every created holder can
 * receive it too.
 */
class DeviceRecordingsSectionRecyclerAdapter(private val lifecycle: Lifecycle, adapter: ListAdapter<DeviceRecordingsSectionTile, DeviceRecordingsSectionView>)
    : LifecycleObservingRecyclerAdapter<DeviceRecordingsSectionTile, DeviceRecordingsSectionView, DeviceRecordingsSectionViewHolder>(adapter, lifecycle) {

    /**
     * All view types get the same holder class, each handed the adapter's lifecycle.
     */
    override fun createViewHolder(view: View, viewType: Int) = DeviceRecordingsSectionViewHolder(view, lifecycle)

    override fun getViewHolderLayoutId(viewType: Int) = R.layout.item_stb_recordings

}
