/*
 * Implements the diagnostics contract by forwarding to the server and account services and
 * unwrapping their payloads. Every SerialNumberInteractor member is delegated to the injected
 * serialNumberInteractor.
 */
package co.dalmelor.ott.interactor.diagnosctis

import co.dalmelor.ott.interactor.serialNumber.SerialNumberInteractor
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.server.Server

class DiagnosticsInteractorImpl(
    private val apiClientService: ApiClientService,
    private val serialNumberInteractor: SerialNumberInteractor,
    private val accountService: AccountService,
) :
    DiagnosticInteractor, SerialNumberInteractor by serialNumberInteractor {

    /**
     * A failed call stays failed, and the unwrapped content can be null, as the return type
     * allows.
     */
    override suspend fun downloadServers(): Result<List<Server>?> =
        apiClientService.getServers().mapCatching { it.content }

    /**
     * Returns the account login as the user number; an exception thrown while reading it becomes a
     * failed Result.
     */
    override suspend fun getUserNumber(): Result<String> =
        accountService.getUserDetails().mapCatching {
            it.login
        }
}
