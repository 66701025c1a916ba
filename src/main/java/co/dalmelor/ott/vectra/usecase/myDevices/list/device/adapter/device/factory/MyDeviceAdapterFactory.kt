/*
 * Creates a MyDevicesAdapter from a tap action and a collection of MyDeviceTile items. The
 * returned adapter already holds those items, so the caller does not need a separate fill step
 * before showing it.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.factory

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.MyDevicesAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.OnMyDeviceCellTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

interface MyDeviceAdapterFactory {
    /**
     * A new adapter already holding the items.
     */
    fun createAdapter(onTapAction: OnMyDeviceCellTapAction, items: Collection<MyDeviceTile>): MyDevicesAdapter
}
