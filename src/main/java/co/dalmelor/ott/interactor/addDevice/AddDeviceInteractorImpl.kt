/*
 * Forwards device naming and login completion to AccountService, and notification token sending to
 * ApiClientService, returning their results unchanged.
 */
package co.dalmelor.ott.interactor.addDevice

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService

class AddDeviceInteractorImpl(
    private val accountService: AccountService,
    private val apiClientService: ApiClientService
) : AddDeviceInteractor {

    override suspend fun addDevice(name: String): Result<Unit> =
        accountService.addDeviceName(name)

    /**
     * Not suspending, unlike the other two methods, so callers need no coroutine for it.
     */
    override fun completeLogInProcess() {
        accountService.completeLogInProcess()
    }

    override suspend fun sendNotificationToken(token: String): Result<Unit> =
        apiClientService.sendNotificationToken(token)
}
