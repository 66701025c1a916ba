/*
 * Binds a device's recordings section: the title goes into the name view, and the recordings
 * ListAdapter is wrapped in a RecordingSectionRecyclerAdapter tied to the lifecycle. Each
 * setAdapter call also gives the nested list a new pool of its own.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView

import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.nested.NestedViewHolder
import co.dalmelor.ott.android.vectra.view.recordings.stb.recycler.RecordingSectionRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.shared.sections.RecordingSectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.DeviceRecordingsSectionView
import co.dalmelor.ott.vectra.usecase.shared.sections.view.RecordingsSectionView

class DeviceRecordingsSectionViewHolder(
    itemView: View,
    private val lifecycle: Lifecycle
) : NestedViewHolder(itemView), DeviceRecordingsSectionView {

    override fun setTitle(title: String?) {
        // A null title is shown as an empty string, so a recycled row never keeps the previous
        // name.
        itemView.findViewById<TextView>(R.id.itemDeviceSectionNameTv).setText(title ?: "")
    }

    override fun setAdapter(adapter: ListAdapter<RecordingSectionTile, RecordingsSectionView>) {
        itemView.findViewById<RecyclerView>(R.id.itemStbRecordingsTypeSectionsRv).adapter =
            RecordingSectionRecyclerAdapter(lifecycle, adapter)
        // The new pool replaces any pool set earlier through setViewPool, so to share a pool,
        // setViewPool must be called after setAdapter.
        setViewPool(RecyclerView.RecycledViewPool())
    }

    override fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        // There is no safe call here, so the layout must contain this list or the call throws.
        itemView.findViewById<RecyclerView>(R.id.itemStbRecordingsTypeSectionsRv)
            .setRecycledViewPool(pool)
    }
}
