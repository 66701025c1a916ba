/*
 * Serializable holder for a payment agreement's description text, empty by default.
 */
package co.dalmelor.ott.service.payment.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentAgreementVersion(
    val description: String = ""
)
