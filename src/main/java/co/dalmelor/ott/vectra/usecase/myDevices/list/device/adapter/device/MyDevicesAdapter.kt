/*
 * Adapter for general device tiles that binds the icon, details, last-login date and name, and
 * passes taps with the bound tile to the supplied action.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.device

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

class MyDevicesAdapter(
    private val onDeviceTapAction: OnMyDeviceCellTapAction
) : MyDevicesBaseAdapter<MyDeviceTile, MyDeviceCellView>() {

    /**
     * Renaming copies the tile at the position through its own updateDeviceName, which the base
     * adapter's rename flow relies on.
     */
    override fun getDeviceWithNewName(position: Int, newDeviceName: String): MyDeviceTile {
        return getItemAtPosition(position).updateDeviceName(newDeviceName)
    }

    override fun bindView(view: MyDeviceCellView, item: MyDeviceTile) {
        super.bindView(view, item)

        view.apply {
            setDetails(item.details)
            setLastLogInDate(item.lastLoggedAt)
            setName(item.name)
            setOnDeviceTapAction {
                onDeviceTapAction.onTap(item)
            }
        }
    }

}
