/*
 * Wraps one required token string, serializable through kotlinx.serialization.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentToken(
    val token: String,
)
