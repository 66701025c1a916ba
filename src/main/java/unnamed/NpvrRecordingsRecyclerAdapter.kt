package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.util.RemoteImageLoader
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.NpvrRecordingsViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.recordings.list.NpvrRecordingCellView

/**
 * Cloud recording tiles (with their channel logo, background image and selection mark in delete
 * mode). The lifecycle goes to the base adapter, and one image loader is shared by all holders.
 */
class NpvrRecordingsRecyclerAdapter(
    private val remoteImageLoader: RemoteImageLoader,
    listAdapter: ListAdapter<NpvrRecordingTile, NpvrRecordingCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<NpvrRecordingTile, NpvrRecordingCellView, NpvrRecordingsViewHolder>(listAdapter, lifecycle) {

    /**
     * viewType is ignored, so all rows use one layout.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_selectable_programme_with_image

    override fun createViewHolder(view: View, viewType: Int): NpvrRecordingsViewHolder {
        return NpvrRecordingsViewHolder(remoteImageLoader, view)
    }
}
