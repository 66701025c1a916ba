/*
 * Adapts a DateRangeListAdapter of DayTile items to a RecyclerView. The lifecycle-observing base
 * class receives both the list adapter and the lifecycle, and does the binding, while this class
 * only supplies the row views.
 */
package co.dalmelor.ott.android.vectra.view.dayRange.dayRecycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.DayViewHolder
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateCellView
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

class DayRecyclerAdapter(dateRangeListAdapter: DateRangeListAdapter<DayTile>,
                         lifecycle: Lifecycle) :
    LifecycleObservingRecyclerAdapter<DayTile, DateCellView, DayViewHolder>(dateRangeListAdapter,
        lifecycle) {
    /**
     * viewType is ignored: every row is a DayViewHolder over the item_day layout.
     */
    override fun createViewHolder(view: View, viewType: Int): DayViewHolder {
        return DayViewHolder(view)
    }

    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_day
}
