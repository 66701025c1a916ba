/*
 * Converts account Device records into MyDeviceTile models one for one, keeping input order. Each
 * tile copies id and lastLoggedAt unchanged, gets a non-null name, looks up its icon from the
 * platform string, and uses the creation timestamp's date part as its details text.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.model.cell.device

import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDeviceIcon
import co.dalmelor.ott.vectra.usecase.myDevices.model.MyDevicePlatformInfo
import co.dalmelor.ott.vectra.usecase.myDevices.model.cell.MyDeviceTileBaseBuilder

class MyDeviceTileBuilder : MyDeviceTileBaseBuilder<Device, MyDeviceTile> {

    override fun createItems(input: List<Device>): List<MyDeviceTile> {
        return input.map { item ->
            createMyDeviceTile(item)
        }
    }

    private fun createMyDeviceTile(device: Device): MyDeviceTile = MyDeviceTile(
        id = device.id,
        name = device.name.orEmpty(),
        platformIcon = getPlatformIcon(device),
        details = getDetails(device),
        lastLoggedAt = device.lastLoggedAt,
    )

    // Keeps only the date part of the creation timestamp.
    private fun getDetails(device: Device): String {
        // substringBefore returns the whole string when it contains no space, so a timestamp
        // without a time part passes through unchanged.
        device.createdAt.substringBefore(" ").let { date ->
            return date
        }
    }

    /**
     * A platform string that fromString does not recognise gives a null icon, which the tile's
     * nullable field accepts.
     */
    private fun getPlatformIcon(device: Device): MyDeviceIcon? =
        MyDevicePlatformInfo.fromString(device.platform)?.icon
}
