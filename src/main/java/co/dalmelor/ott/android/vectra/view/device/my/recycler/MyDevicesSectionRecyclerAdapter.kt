/*
 * Shows device sections as RecyclerView rows, each with a title and a nested RecyclerView of
 * devices. The section adapter drives each ViewHolder through the MyDeviceSectionView interface by
 * calling setTitle and setAdapter. setAdapter wraps the per-section device adapter in a
 * MyDevicesRecyclerAdapter. The base class is also given the lifecycle.
 */
package co.dalmelor.ott.android.vectra.view.device.my.recycler

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import co.dalmelor.ott.android.vectra.R
import co.dalmelor.ott.android.vectra.common.view.base.recycler.LifecycleObservingRecyclerAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDeviceSectionView
import co.dalmelor.ott.vectra.usecase.myDevices.list.section.MyDevicesSectionAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDevicesSectionTile
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile

class MyDevicesSectionRecyclerAdapter(
    myDevicesSectionAdapter: MyDevicesSectionAdapter,
    lifecycle: Lifecycle
) : LifecycleObservingRecyclerAdapter<MyDevicesSectionTile<*, MyDeviceCellView>, MyDeviceSectionView,
        MyDevicesSectionRecyclerAdapter.ViewHolder>(myDevicesSectionAdapter, lifecycle) {

    override fun getViewHolderLayoutId(viewType: Int): Int = R.layout.item_my_devices_section

    override fun createViewHolder(view: View, viewType: Int): ViewHolder = ViewHolder(view)

    class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView),
        MyDeviceSectionView {

        // A new MyDevicesRecyclerAdapter is built on every call, so a recycled row drops the
        // previous section's devices and shows the new section's.
        override fun setAdapter(myDeviceAdapter: MyDevicesBaseAdapter<MyDeviceBaseTile, MyDeviceCellView>) {
            itemView.findViewById<RecyclerView>(R.id.itemMyDevicesSectionDevicesRv).adapter =
                MyDevicesRecyclerAdapter(myDeviceAdapter)
        }

        // A null title leaves the text view empty.
        override fun setTitle(title: String?) {
            itemView.findViewById<TextView>(R.id.itemMyDevicesSectionTitleTv).text = title
        }
    }

}
