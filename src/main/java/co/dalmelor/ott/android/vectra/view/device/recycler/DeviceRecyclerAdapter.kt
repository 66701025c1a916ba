/*
 * Base for device limit lists: it connects a ListAdapter of DeviceLimitTile to a RecyclerView
 * through LifecycleObservingRecyclerAdapter and gives each row a DeviceViewHolder.
 */
package co.dalmelor.ott.android.vectra.view.device.recycler

import android.view.View
import androidx.lifecycle.Lifecycle
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.DeviceViewHolder
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitCellView
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile

abstract class DeviceRecyclerAdapter(
    devicesAdapter: ListAdapter<DeviceLimitTile, DeviceLimitCellView>,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<DeviceLimitTile, DeviceLimitCellView, DeviceViewHolder>(
    devicesAdapter,
    lifecycle
) {
    /**
     * viewType is ignored, so every row gets a DeviceViewHolder over its inflated view.
     */
    override fun createViewHolder(view: View, viewType: Int): DeviceViewHolder = DeviceViewHolder(view)
}
