/*
 * Deserializes prices_by_payment_methods into nested string-keyed maps whose outer map, inner maps
 * and values may each be null.
 */
package co.dalmelor.ott.service.promotion

import co.dalmelor.ott.service.api.model.PaymentMethodData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class PromotionPricesByMethods(
    @SerialName("prices_by_payment_methods")
    val pricesForPaymentMethods: Map<String, Map<String, PaymentMethodData?>?>? = null
)
