/*
 * Pairs a device UID with the name the device should be given.
 */
package co.dalmelor.ott.interactor.changeDeviceName

data class DeviceUidAndNewName(
        val deviceUID: String,
        val deviceName: String
)
