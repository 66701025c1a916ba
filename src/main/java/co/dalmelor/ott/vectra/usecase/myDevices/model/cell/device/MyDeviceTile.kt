/*
 * Immutable display model for one device row; renaming returns a new tile with only the name
 * replaced, leaving the original instance untouched.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device

import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDeviceIcon
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceBaseTile

data class MyDeviceTile(
    override val id: String,
    override val name: String,
    override val platformIcon: MyDeviceIcon?,
    val details: String,
    val lastLoggedAt: String,
) : MyDeviceBaseTile {
    /**
     * Every constructor field is passed by hand, so a field added to the class must also be added
     * here.
     */
    override fun updateDeviceName(newDeviceName: String): MyDeviceTile = MyDeviceTile(
        id = id,
        name = newDeviceName,
        platformIcon = platformIcon,
        details = details,
        lastLoggedAt = lastLoggedAt
    )
}
