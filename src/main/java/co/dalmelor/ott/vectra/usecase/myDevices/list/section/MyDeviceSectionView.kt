/*
 * Describes one section of the devices list that takes an adapter over base device tiles and
 * cells, and a title that may be null.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.section

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile

interface MyDeviceSectionView {
    fun setAdapter(myDeviceAdapter: MyDevicesBaseAdapter<MyDeviceBaseTile, MyDeviceCellView>)

    fun setTitle(title: String?)
}
