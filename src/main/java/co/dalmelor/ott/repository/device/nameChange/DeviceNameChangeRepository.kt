package co.dalmelor.ott.repository.device.nameChange

import co.dalmelor.ott.interactor.changeDeviceName.DeviceUidAndNewName
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * Passes a device's new name to whoever listens for it.
 */
interface DeviceNameChangeRepository {

    fun subscribeToNewDeviceNameInput(): ReceiveChannel<DeviceUidAndNewName>

    fun sendDeviceUidAndNewName(deviceUidANdNewName: DeviceUidAndNewName)
}
