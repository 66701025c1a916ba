/*
 * Holds one packet from a login response as a kotlinx-serializable record implementing Priced, so
 * pricing code can read its uuid, title and prices.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.ProductImageBox
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding needs only uuid; absent fields take defaults, and the payment-method price map may be
 * null at either level.
 */
@Serializable
data class Packet (
    override val uuid: String,
    val images: ProductImageBox? = ProductImageBox(),
    override val title: String = "",
    @SerialName("prices_by_payment_methods")
    override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
    override val prices: Price? = null
) : Priced
