/*
 * Gives any implementing type a RecyclerView extension that installs a vertical, non-reversed
 * WrapContentLinearLayoutManager built from the view's own context.
 */
package co.dalmelor.ott.android.vectra.util.recyclerView

import androidx.recyclerview.widget.RecyclerView

interface BaseRecyclerViewLayoutManager {

    /**
     * Common RecyclerView layout manager.
     */
    fun RecyclerView.setBaseRecyclerViewLayoutManager() {
        this.layoutManager = WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
}
