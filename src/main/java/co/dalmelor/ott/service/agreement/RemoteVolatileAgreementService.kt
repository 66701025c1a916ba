/*
 * Keeps pending agreements only in memory and hands them out one at a time. Confirming an
 * agreement is a separate remote call through the API client and does not change the held set.
 */
package co.dalmelor.ott.service.agreement

import co.dalmelor.ott.service.account.account.model.Agreement
import co.dalmelor.ott.service.api.client.api.ApiClientService
import co.dalmelor.ott.service.api.model.AgreementConfirmation

class RemoteVolatileAgreementService(
    private val apiClientService: ApiClientService,
) : AgreementService {
    /**
     * Typed as a read-only Set but holding a mutable one, which getAgreementToConfirm casts back
     * in order to remove items.
     */
    private var volatileAgreements: Set<Agreement> = mutableSetOf()

    override fun addAgreements(agreements: List<Agreement>) {
        // Replaces any agreements still pending instead of appending; equal agreements collapse
        // into one entry.
        volatileAgreements = agreements.toMutableSet()
    }

    // Takes the first pending agreement out of the set.
    override fun getAgreementToConfirm(): Agreement? {
        return volatileAgreements.firstOrNull().also { (volatileAgreements as MutableCollection<Agreement?>).remove(it) }
    }

    override suspend fun confirmAgreement(agreementId: Long): Result<Unit> {
        // The single id is wrapped in a list because the confirmation payload takes a list of ids.
        val agreementConfirmation = AgreementConfirmation(listOf(agreementId))
        return apiClientService.confirmAgreement(agreementConfirmation)
    }

    override fun hasAgreementsToConfirm(): Boolean = volatileAgreements.isNotEmpty()
}
