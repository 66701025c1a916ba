/*
 * Contract for queuing agreements, taking them one at a time, and confirming one by id.
 */
package co.dalmelor.ott.service.agreement

import co.dalmelor.ott.service.account.account.model.Agreement

interface AgreementService {
    fun addAgreements(agreements: List<Agreement>)

    fun getAgreementToConfirm(): Agreement?

    fun hasAgreementsToConfirm(): Boolean

    suspend fun confirmAgreement(agreementId: Long): Result<Unit>
}
