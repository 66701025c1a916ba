/*
 * A titled section of device tiles whose adapter is exposed as a MyDevicesBaseAdapter over the
 * base tile type, so a rename can reach its tiles without knowing their concrete type.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.model

import co.dalmelor.ott.vectra.usecase.myDevices.list.PlatformIconDisplayingView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class MyDevicesSectionTile<ItemType : MyDeviceBaseTile, ViewType : PlatformIconDisplayingView>(
    title: String,
    adapter: MyDevicesBaseAdapter<ItemType, ViewType>
) : SectionTile<ItemType, ViewType>(null, title, adapter) {

    fun changeTileNameIfExists(deviceUid: String, newDeviceName: String) {
        // This does nothing when the adapter is not a MyDevicesBaseAdapter.
        adapterCasted?.changeDeviceTileNameIfExists(
            deviceUid = deviceUid,
            newDeviceName = newDeviceName
        )
    }

    val adapterCasted: MyDevicesBaseAdapter<MyDeviceBaseTile, ViewType>?
        get() {
            // Generics are erased, so as? only checks the adapter's class, not its tile type, and
            // it returns null on a mismatch.
            return adapter as? MyDevicesBaseAdapter<MyDeviceBaseTile, ViewType>
        }
}
