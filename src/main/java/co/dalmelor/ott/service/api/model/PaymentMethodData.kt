/*
 * Serializable Buyable pricing data; when decoding, only period may be missing, and it then
 * becomes null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentMethodData(
    override val price: Int?,
    val period: Int? = null,
    override val promotions: Map<String, Int>?
) : Buyable
