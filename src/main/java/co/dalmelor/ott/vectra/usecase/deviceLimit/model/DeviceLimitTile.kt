/*
 * Display data for one device tile, built field by field or straight from an account Device.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit.model

import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDeviceIcon
import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDevicePlatformInfo

data class DeviceLimitTile(
    val title: String,
    val subtitle: String,
    val systemIcon: MyDeviceIcon?,
    val id: String
) {
    /**
     * The title falls back to the id when the name is null, and the icon is null when fromString
     * yields null for the platform.
     */
    constructor(device: Device) : this(
        title = device.name ?: device.id,
        systemIcon = MyDevicePlatformInfo.fromString(device.platform)?.icon,
        subtitle = device.createdAt,
        id = device.id
    )
}
