/*
 * Chooses the screen shown after app loading and forwards the other startup calls to account,
 * agreement, API-version and API-client services. Navigation checks login first, then missing
 * agreements, storing any it finds in the agreement service before returning them.
 */
package co.dalmelor.ott.interactor.appLoader

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.agreement.AgreementService
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.apiVersion.ApiVersionService
import co.dalmelor.ott.vectra.usecase.appLoader.AppLoaderNavigation

class AppLoaderInteractorImpl(
    private val accountService: AccountService,
    private val agreementService: AgreementService,
    private val apiVersionService: ApiVersionService,
    private val apiClientService: ApiClientService
) : AppLoaderInteractor {

    /**
     * A failed missing-agreements call counts as none and leads to Home; for example, a logged-in
     * user with two missing agreements gets both stored and receives Agreements with that list,
     * while an empty list also gives Home.
     */
    override suspend fun getProperNavigation(): AppLoaderNavigation {
        return if (accountService.isLoggedIn()) {
            val missingAgreements = accountService.missingAgreements().getOrNull()
            if (!missingAgreements.isNullOrEmpty()) {
                addAgreementToVolatileLocalRepository(missingAgreements)
                AppLoaderNavigation.Agreements(missingAgreements)
            } else {
                AppLoaderNavigation.Home
            }
        } else {
            AppLoaderNavigation.Login
        }
    }

    override suspend fun isSupportingValidApiVersion(): Result<Boolean> {
        return apiVersionService.isSupportingValidApiVersion()
    }

    override suspend fun sendNotificationToken(token: String): Result<Unit> {
        return apiClientService.sendNotificationToken(token)
    }

    /**
     * Yields null when the user-details call fails instead of passing the error on.
     */
    override suspend fun getUserId(): String? =
        accountService.getUserDetails().getOrNull()?.userName

    override fun addAgreementToVolatileLocalRepository(agreements: List<Agreement>) {
        agreementService.addAgreements(agreements)
    }
}
