/*
 * Binds hour tiles from a DateRangeListAdapter to a recycler list, with the base adapter also
 * taking the Lifecycle. Each row is inflated from the item_time layout and wrapped in an
 * HourViewHolder.
 */
package co.dalmelor.ott.android.vectra.view.hourRange.hourRecycler

import android.view.View

import androidx.lifecycle.Lifecycle

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.HourViewHolder
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateCellView
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile

class HourRecyclerAdapter (
    timeRangeListAdapter: DateRangeListAdapter<HourTile>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<HourTile, DateCellView, HourViewHolder>(timeRangeListAdapter, lifecycle) {

    /**
     * viewType is ignored, so every row uses the same layout whatever type the base adapter asks
     * for.
     */
    override fun getViewHolderLayoutId(viewType: Int) = R.layout.item_time

    override fun createViewHolder(view: View, viewType: Int) = HourViewHolder(view)
}
