/*
 * Serializable payment gateway record holding a numeric id and a name.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentGateway(
    val id: Int,
    val name: String
)
