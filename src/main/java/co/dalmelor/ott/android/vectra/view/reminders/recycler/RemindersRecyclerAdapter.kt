/*
 * Binds reminder tiles to recycler rows through a lifecycle-observing base adapter, which receives
 * the ReminderListAdapter and the lifecycle. Every row uses the same layout, and every holder gets
 * one shared image loader.
 */
package co.dalmelor.ott.android.vectra.view.reminders.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.GlideImageLoader
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.RemindersViewHolder
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListAdapter
import co.dalmelor.ott.vectra.usecase.reminders.list.ReminderListCellView
import co.dalmelor.ott.vectra.usecase.reminders.model.ReminderTile

class RemindersRecyclerAdapter(
    reminderListAdapter: ReminderListAdapter,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<ReminderTile, ReminderListCellView, RemindersViewHolder>(reminderListAdapter, lifecycle) {

    /**
     * One GlideImageLoader is created per adapter instance and passed to every RemindersViewHolder
     * it builds.
     */
    private val remoteImageLoader: RemoteImageLoader = GlideImageLoader()

    /**
     * viewType is ignored, so every row inflates item_movie_recording.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int =
        R.layout.item_movie_recording

    /**
     * The holder receives the already inflated view from the base adapter, together with the
     * shared loader.
     */
    override fun createViewHolder(view: View, viewType: Int): RemindersViewHolder =
        RemindersViewHolder(remoteImageLoader, view)
}
