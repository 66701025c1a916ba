/*
 * Builds a MyDevicesAdapter wired to the given tap action and already loaded with the given tiles,
 * so callers get an adapter that is ready to attach.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.factory

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.MyDevicesAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device.OnMyDeviceCellTapAction
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

class MyDeviceAdapterFactoryImpl : MyDeviceAdapterFactory {
    override fun createAdapter(
        onTapAction: OnMyDeviceCellTapAction,
        items: Collection<MyDeviceTile>
    ): MyDevicesAdapter {
        // The also block loads the items before the adapter is returned.
        return MyDevicesAdapter(onTapAction).also {
            it.setItemsAndNotifyAboutChange(items)
        }
    }

}
