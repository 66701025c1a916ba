/*
 * Reuses DeviceRecyclerAdapter for device-limit tiles and cells and overrides only the row layout
 * id, so rows use item_device_delete.
 */
package co.dalmelor.ott.android.vectra.view.device.limit.recycler

import androidx.lifecycle.Lifecycle

import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.view.device.recycler.DeviceRecyclerAdapter
import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.deviceLimit.list.DeviceLimitCellView
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile

class DeviceDeleteRecyclerAdapter(devicesAdapter: ListAdapter<DeviceLimitTile, DeviceLimitCellView>, lifecycle: Lifecycle) :
        DeviceRecyclerAdapter(devicesAdapter, lifecycle) {

    /**
     * Returns the same layout for every viewType, so all rows share one look.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_device_delete
}
