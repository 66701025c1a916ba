/*
 * Implements the device-limit operations by delegating almost every call to AccountService; only
 * the notification token goes to ApiClientService. The two services are injected and not otherwise
 * used.
 */
package co.dalmelor.ott.interactor.deviceLimit

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Device
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.vectra.usecase.deviceLimit.model.DeviceLimitTile

class DeviceLimitInteractorImpl(
    private val accountService: AccountService,
    private val apiClientService: ApiClientService
) : DeviceLimitInteractor {

    override suspend fun toggleDevice(name: String, id: String): Result<Unit> =
        accountService.toggleDevice(name, id)

    /**
     * getOrThrow rethrows a failure from the device list, so runCatching returns it as a failed
     * Result; an exception while building tiles is caught the same way.
     */
    override suspend fun getDevices(): Result<List<DeviceLimitTile>> =
        runCatching { getDevicesTiles(accountService.getListOfActiveDevices().getOrThrow()) }

    private fun getDevicesTiles(devices: List<Device>): List<DeviceLimitTile> {
        // Each Device becomes one tile and the order is kept, so an empty list gives an empty
        // list.
        return devices.map { DeviceLimitTile(it) }
    }

    override fun completeLogInProcess() {
        accountService.completeLogInProcess()
    }

    /**
     * The return type is inferred from ApiClientService and has to stay Result<Unit> to match the
     * interface.
     */
    override suspend fun sendNotificationToken(token: String) =
        apiClientService.sendNotificationToken(token)

    override suspend fun replaceDevice(code: String, oldDeviceId: String, newDeviceName: String) =
        accountService.replaceDevice(code, oldDeviceId, newDeviceName)
}
