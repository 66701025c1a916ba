/*
 * Declares suspending operations for listing recorders and active devices, with or without local
 * names, each wrapped in Result, plus login authorisation by code.
 */
package co.dalmelor.ott.interactor.myDevices

import co.dalmelor.ott.interactor.changeDeviceName.DeviceUidAndNewName
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.model.AuthoriseLoginResponse
import co.dalmelor.ott.service.api.model.StbRecorder

import kotlinx.coroutines.channels.ReceiveChannel

interface MyDevicesInteractor {
    suspend fun getStbRecorders(): Result<List<StbRecorder>>
    suspend fun getDevices(): Result<List<Device>>
    /**
     * Returns a channel instead of a Result, so a caller can receive successive name edits over
     * time.
     */
    suspend fun subscribeToNewDeviceNameInput(): ReceiveChannel<DeviceUidAndNewName>
    suspend fun getDevicesWithLocalNames(): Result<List<Device>>
    suspend fun getRecordersWithLocalNames(): Result<List<StbRecorder>>
    suspend fun authoriseLoginByCode(code: String): Result<AuthoriseLoginResponse>
}
