package co.dalmelor.ott.vectra.usecase.myDevices.model.cell

import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDeviceIcon

/**
 * A device or set-top box in "my devices"; id is its uid.
 */
interface MyDeviceBaseTile {
    val id: String
    val name: String
    val platformIcon: MyDeviceIcon?

    /**
     * A copy of the tile with the new name.
     */
    fun updateDeviceName(newDeviceName: String): MyDeviceBaseTile
}
