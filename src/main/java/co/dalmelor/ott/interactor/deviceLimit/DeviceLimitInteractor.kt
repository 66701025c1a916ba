/*
 * Declares the device-limit operations: listing active devices as tiles, replacing or toggling a
 * device, sending a notification token and finishing login, with failures reported through Result.
 */
package co.dalmelor.ott.interactor.deviceLimit

import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile

interface DeviceLimitInteractor {
    suspend fun getDevices(): Result<List<DeviceLimitTile>>
    suspend fun replaceDevice(code: String, oldDeviceId: String, newDeviceName: String): Result<Unit>
    suspend fun toggleDevice(name: String, id: String): Result<Unit>
    suspend fun sendNotificationToken(token: String): Result<Unit>
    fun completeLogInProcess()
}
