/*
 * Declares renaming plus device and recorder lookups in which names saved locally, keyed by device
 * uid, can take the place of remotely reported names.
 */
package co.dalmelor.ott.repository.device.devices

import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.model.StbRecorder

interface DevicesRepository {

    suspend fun renameDevice(deviceUid: String, deviceName: String)

    fun getLocalName(deviceUid: String, remoteName: String): String

    suspend fun getDevicesWithLocalNames(): Result<List<Device>>

    suspend fun getRecordersWithLocalNames(): Result<List<StbRecorder>>
}
