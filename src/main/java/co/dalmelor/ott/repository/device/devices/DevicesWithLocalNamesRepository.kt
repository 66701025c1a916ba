/*
 * Overlays names stored in Preferences, keyed by device or recorder id, onto the device list from
 * AccountService and the recorder list from StbRecordersRepository. Renaming writes the new name
 * both remotely and locally.
 */
package co.dalmelor.ott.repository.device.devices

import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.model.StbRecorder
import co.dalmelor.ott.util.preferences.Preferences

//this repository is intended for getting a device names according to local settings

class DevicesWithLocalNamesRepository(
    private val preferences: Preferences,
    private val accountService: AccountService,
    private val decodersRepository: StbRecordersRepository,
) : DevicesRepository {

    override suspend fun renameDevice(deviceUid: String, deviceName: String) {
        // The remote rename runs first; if it throws, the local preference is not written.
        accountService.renameDeviceName(deviceName, deviceUid)
        preferences.setString(deviceUid, deviceName)
    }

    /**
     * remoteName is passed as getString's default for a uid with no stored name.
     */
    override fun getLocalName(deviceUid: String, remoteName: String) =
        preferences.getString(deviceUid, remoteName)

    /**
     * mapCatching turns an exception thrown while mapping into a failed Result; devices come back
     * newest creationDate first.
     */
    override suspend fun getDevicesWithLocalNames(): Result<List<Device>> =
        accountService.getListOfDevices().mapCatching { devices ->
            devices.map {
                // A device with a null name falls back to its id, so id "abc" shows as "abc"
                // unless a name is stored under "abc".
                val deviceName = it.name ?: it.id
                it.copy(name = preferences.getString(it.id, deviceName))
            }.sortedByDescending { it.creationDate }
        }

    override suspend fun getRecordersWithLocalNames(): Result<List<StbRecorder>> =
        decodersRepository.getRecorders().mapCatching {
            // Each recorder is rebuilt with the same flag, id and type, swapping only the name for
            // the stored one.
            it.map { recorder ->
                StbRecorder(
                    recorder.remotePVRFlag,
                    recorder.stbId,
                    recorder.typeOfDevice,
                    preferences.getString(recorder.stbId, recorder.name)
                )
            }
        }

}
