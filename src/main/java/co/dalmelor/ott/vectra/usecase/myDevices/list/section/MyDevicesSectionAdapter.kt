/*
 * Binds each device section tile to a section view by handing the view that section's inner device
 * adapter and title, and passes device renames on to every section it holds.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.section

import co.dalmelor.ott.vectra.list.adapter.ListAdapterImpl
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDevicesSectionTile
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile

class MyDevicesSectionAdapter :
    ListAdapterImpl<MyDevicesSectionTile<*, MyDeviceCellView>, MyDeviceSectionView>() {
    override fun bindView(
        view: MyDeviceSectionView,
        item: MyDevicesSectionTile<*, MyDeviceCellView>
    ) {
        // If the tile's adapter is not a MyDevicesBaseAdapter, the cast yields null, and the view
        // gets neither an adapter nor a title.
        item.adapterCasted?.let {
            view.setAdapter(it)
            view.setTitle(item.title)
        }
    }

    fun changeDeviceName(deviceUid: String, newDeviceName: String) {
        // The rename goes to every section, with no early stop after a match.
        items.forEach {
            it.changeTileNameIfExists(deviceUid, newDeviceName)
        }
    }
}
