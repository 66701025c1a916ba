/*
 * Carries out device renaming by delegating to two repositories: the rename goes to the devices
 * repository, and the UID-and-name pair goes to the name-change repository.
 */
package co.dalmelor.ott.interactor.changeDeviceName

import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.device.nameChange.DeviceNameChangeRepository

class LocalChangeDeviceNameInteractor(
        private val deviceNameChangeRepository: DeviceNameChangeRepository,
        private val localDevicesRepository: DevicesRepository
) : ChangeDeviceNameInteractor {

    /**
     * This method does not touch the name-change repository.
     */
    override suspend fun changeDeviceName(deviceUid: String, newDeviceName: String) {
        localDevicesRepository.renameDevice(deviceUid, newDeviceName)
    }

    override fun sendDeviceUidAndNewName(deviceUidAndNewName: DeviceUidAndNewName) {
        deviceNameChangeRepository.sendDeviceUidAndNewName(deviceUidAndNewName)
    }
}
