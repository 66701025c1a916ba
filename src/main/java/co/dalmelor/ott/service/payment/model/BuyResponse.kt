/*
 * Decodes a purchase reply whose redirect_url field is null when absent.
 */
package co.dalmelor.ott.service.payment.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
internal data class BuyResponse(
    @SerialName("redirect_url") val redirectUrl: String? = null
)
