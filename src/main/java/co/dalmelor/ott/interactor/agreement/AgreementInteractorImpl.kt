/*
 * Implements the agreement interactor by forwarding each call unchanged to one of three injected
 * services. Agreement lookup and confirmation go to the agreement service, login state and
 * completion go to the account service, and the notification token goes to the API client service.
 * It holds no state of its own, so any required call order or caching rests with those services.
 */
package co.dalmelor.ott.interactor.agreement

import co.dalmelor.ott.service.account.AccountService
import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.agreement.AgreementService
import co.dalmelor.ott.service.api.client.api.ApiClientService

class AgreementInteractorImpl(
    private val agreementService: AgreementService,
    private val accountService: AccountService,
    private val apiClientService: ApiClientService
) : AgreementInteractor {
    override fun getAgreementToConfirm(): Agreement? {
        return agreementService.getAgreementToConfirm()
    }

    /**
     * The service's Result is returned as is, and failures are neither caught nor remapped here.
     */
    override suspend fun confirmAgreement(agreementId: Long): Result<Unit> {
        return agreementService.confirmAgreement(agreementId)
    }

    override fun hasAgreementsToConfirm(): Boolean {
        return agreementService.hasAgreementsToConfirm()
    }

    override fun completeLogInProcess() {
        accountService.completeLogInProcess()
    }

    override suspend fun sendNotificationToken(token: String): Result<Unit> {
        return apiClientService.sendNotificationToken(token)
    }

    override fun isLoggedIn(): Boolean {
        return accountService.isLoggedIn()
    }
}
