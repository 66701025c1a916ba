/*
 * Adapter for decoder tiles that binds the icon, name and id, and passes taps with the bound tile
 * to the supplied action.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.decoder

import co.dalmelor.ott.vectra.usecase.myDevices.list.device.MyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.decoder.MyDecoderTile

class MyDecoderAdapter(
    private val onDeviceTapAction: OnMyDecoderCellTapAction
) : MyDevicesBaseAdapter<MyDecoderTile, MyDeviceCellView>() {

    override fun getDeviceWithNewName(position: Int, newDeviceName: String): MyDecoderTile {
        return getItemAtPosition(position).updateDeviceName(newDeviceName)
    }

    override fun bindView(view: MyDeviceCellView, item: MyDecoderTile) {
        // The base binding sets the platform icon first.
        super.bindView(view, item)

        view.apply {
            setName(item.name)
            // Decoder rows show the tile id as their detail text and set no last-login date.
            setDetails(item.id)
            setOnDeviceTapAction {
                onDeviceTapAction.onTap(item)
            }
        }
    }

}
