/*
 * Serves the base user actions by handing each call to one injected service and passing that
 * service's result back unchanged. Token prolongation alone joins two services: it fetches a
 * renewed session from the API client and stores it in the session service. The class keeps no
 * state beyond these services.
 */
package co.dalmelor.ott.interactor.usecase

import co.dalmelor.ott.Platform
import co.dalmelor.ott.repository.channel.available.AvailableProductService
import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.sessionService.SessionService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingObserver
import co.dalmelor.ott.service.transaction.finishing.TransactionFinishingService

class BaseUseCaseInteractorImpl(
    private val accountService: AccountService,
    private val apiClientService: ApiClientService,
    private val sessionService: SessionService,
    private val availableProductService: AvailableProductService,
    private val transactionFinishingService: TransactionFinishingService,
) : BaseUseCaseInteractor {

    override fun hasSessionToken(): Boolean {
        return sessionService.hasToken()
    }

    override suspend fun logOut(): Result<Unit> {
        return accountService.logOut()
    }

    override suspend fun prolongUserToken(): Result<Unit> {
        val response = apiClientService.prolongUserSession()

        // Only a successful response is stored; on failure the current authentication stays as it
        // was.
        response.onSuccess {
            sessionService.setAuthentication(it)
        }

        // Drops the session payload, so callers see only success or the original failure.
        return response.map { }
    }

    override suspend fun reloadAvailableProducts(): Result<Unit> {
        return availableProductService.reloadAvailableProductUuids()
    }

    override fun addObserver(platform: Platform, observer: TransactionFinishingObserver) {
        transactionFinishingService.addObserver(platform, observer)
    }

    override fun removeObserver(platform: Platform, observer: TransactionFinishingObserver) {
        transactionFinishingService.removeObserver(platform, observer)
    }
}
