/*
 * Carries device-UID and new-name pairs from a sender to subscribers through one shared in-memory
 * channel, so each pair reaches only one receiver.
 */
package co.dalmelor.ott.repository.device.nameChange

import co.dalmelor.ott.interactor.changeDeviceName.DeviceUidAndNewName
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel

class LocalDeviceNameChangeRepository : DeviceNameChangeRepository {

    private val deviceNameInputChannel: Channel<DeviceUidAndNewName> = Channel()

    override fun subscribeToNewDeviceNameInput(): ReceiveChannel<DeviceUidAndNewName> {
        return deviceNameInputChannel
    }

    override fun sendDeviceUidAndNewName(deviceUidANdNewName: DeviceUidAndNewName) {
        // trySend never suspends; this channel has no buffer, so the pair is delivered only if a
        // receiver is already waiting.
        deviceNameInputChannel.trySend(deviceUidANdNewName)
    }
}
