/*
 * Binds a device list to a RecyclerView, passing item data through BaseRecyclerAdapter from the
 * given MyDevicesBaseAdapter and creating one MyDevicesViewHolder per row.
 */
package co.dalmelor.ott.android.vectra.view.device.my.recycler

import android.view.View
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.BaseRecyclerAdapter
import co.dalmelor.ott.android.vectra.view.holders.MyDevicesViewHolder
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile

/**
 * Used as the nested list inside each section row of MyDevicesSectionRecyclerAdapter.
 */
class MyDevicesRecyclerAdapter(
    myDeviceAdapter: MyDevicesBaseAdapter<MyDeviceBaseTile, MyDeviceCellView>
) : BaseRecyclerAdapter<MyDeviceBaseTile, MyDeviceCellView, MyDevicesViewHolder>(
    myDeviceAdapter
) {
    /**
     * Every row uses this one layout, whatever viewType is.
     */
    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_device_last_login

    override fun createViewHolder(view: View, viewType: Int): MyDevicesViewHolder = MyDevicesViewHolder(view)
}
