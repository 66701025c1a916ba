/*
 * Serializable wrapper that groups AgreementConfirmation entries under the agreements key.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AgreementsConfirmations(
    val agreements: List<AgreementConfirmation>
)
