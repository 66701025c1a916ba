/*
 * Payment reply model where url uses the serial name RedirectUrl and both fields default to null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentResult(
    @SerialName("RedirectUrl") val url: String? = null,
    val success: Boolean? = null
)
