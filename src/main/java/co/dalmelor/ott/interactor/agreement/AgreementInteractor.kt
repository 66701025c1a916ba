/*
 * Declares the operations for confirming agreements, finishing login, registering a notification
 * token and checking whether the user is logged in.
 */
package co.dalmelor.ott.interactor.agreement

import co.dalmelor.ott.service.account.account.model.Agreement

interface AgreementInteractor {
    fun getAgreementToConfirm(): Agreement?
    suspend fun confirmAgreement(agreementId: Long): Result<Unit>
    fun hasAgreementsToConfirm(): Boolean
    fun completeLogInProcess()
    suspend fun sendNotificationToken(token: String): Result<Unit>
    fun isLoggedIn(): Boolean
}
