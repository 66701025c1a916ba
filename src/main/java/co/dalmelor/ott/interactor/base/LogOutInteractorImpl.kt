/*
 * Renews the user session through the API client and stores the returned authentication in the
 * session service; removal only clears the local session, with no API call.
 */
package co.dalmelor.ott.interactor.base

import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService

class LogOutInteractorImpl(
    private val apiClientService: ApiClientService,
    private val sessionService: SessionService
): LogOutInteractor {

    override suspend fun prolongUserToken(): Result<Unit> {
        val result = apiClientService.prolongUserSession()
        return if (result.isSuccess) {
            sessionService.setAuthentication(result.getOrThrow())
            Result.success(Unit)
        } else {
            // Failures are passed on unchanged and leave the stored session untouched.
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    override suspend fun removeUserToken() {
        sessionService.clearSession()
    }
}
