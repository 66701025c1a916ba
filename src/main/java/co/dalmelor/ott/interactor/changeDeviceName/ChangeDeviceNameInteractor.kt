/*
 * Renames a device and publishes a device UID together with its new name.
 */
package co.dalmelor.ott.interactor.changeDeviceName

interface ChangeDeviceNameInteractor {

    suspend fun changeDeviceName(deviceUid: String, newDeviceName: String)

    fun sendDeviceUidAndNewName(deviceUidAndNewName: DeviceUidAndNewName)

}
