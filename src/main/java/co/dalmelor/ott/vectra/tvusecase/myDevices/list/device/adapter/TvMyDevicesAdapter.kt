/*
 * Binds device tiles to TV cell views. After the base binding, it copies the tile's details and
 * name onto the view. A long press on the view passes that same tile to the given callback.
 */
package co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.adapter

import co.dalmelor.ott.vectra.tvusecase.myDevices.list.device.TvMyDeviceCellView
import co.dalmelor.ott.vectra.usecase.myDevices.list.device.adapter.MyDevicesBaseAdapter
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device.MyDeviceTile

/**
 * Adapter for [MyDeviceTile]'s.
 *
 * @param onDeviceLongPressAction callback for the long press action
 */
class TvMyDevicesAdapter(
    private val onDeviceLongPressAction: OnMyDeviceLongPressAction
) : MyDevicesBaseAdapter<MyDeviceTile, TvMyDeviceCellView>() {

    override fun bindView(view: TvMyDeviceCellView, item: MyDeviceTile) {
        super.bindView(view, item)

        view.apply {
            details = item.details
            name = item.name

            setOnLongPressAction {
                onDeviceLongPressAction.onLongPress(item)
            }
        }
    }

    /**
     * Renaming runs the tile's updateDeviceName on the item currently at the given position.
     */
    override fun getDeviceWithNewName(position: Int, newDeviceName: String): MyDeviceTile =
        getItemAtPosition(position).updateDeviceName(newDeviceName)
}
