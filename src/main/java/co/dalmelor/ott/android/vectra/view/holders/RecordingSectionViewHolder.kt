/*
 * Binds one recordings section of a nested list: a title and a horizontal RecyclerView of
 * recording tiles. The presenter's ListAdapter is wrapped in a RecordingListRecyclerAdapter tied
 * to the holder's lifecycle. setAdapter then installs a fresh view pool, so a pool passed to
 * setViewPool before setAdapter is replaced.
 */
package co.dalmelor.ott.android.vectra.view.holders

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.holder.nested.NestedViewHolder
import co.dalmelor.ott.android.vectra.view.recordings.stb.recycler.RecordingListRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.recordings.list.RecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.RecordingsSectionView

class RecordingSectionViewHolder(
    itemView: View,
    private val lifecycle: Lifecycle,
) : NestedViewHolder(itemView), RecordingsSectionView {

    override fun setTitle(title: String?) {
        // A null title is shown as an empty string, so a recycled holder does not keep the
        // previous section's title.
        itemView.findViewById<TextView>(R.id.itemStbRecordingTypeTitleTv).text = title.orEmpty()
    }

    override fun setAdapter(adapter: ListAdapter<RecordingTile, RecordingCellView>) {
        itemView.findViewById<RecyclerView>(R.id.itemStbRecordingTypeSectionsProgrammesRv).run {
            setHasFixedSize(true)
            setAdapter(
                RecordingListRecyclerAdapter(
                    lifecycle,
                    adapter,
                )
            )
        }
        // This runs on every setAdapter call, so each bind gets its own new pool rather than one
        // shared across sections.
        setViewPool(RecyclerView.RecycledViewPool())
    }

    override fun setViewPool(pool: RecyclerView.RecycledViewPool) {
        itemView.findViewById<RecyclerView>(R.id.itemStbRecordingTypeSectionsProgrammesRv).setRecycledViewPool(pool)
    }
}
