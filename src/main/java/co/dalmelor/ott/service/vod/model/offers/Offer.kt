/*
 * Models one purchasable offer read and written by kotlinx.serialization, exposing its uuid, title
 * and price data through the Priced interface.
 */
package co.dalmelor.ott.service.vod.model.offers

import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.ProductImageBox
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Under default decoding settings, every property without a default must be present in the input,
 * even when null; only prices_by_payment_methods may be absent, in which case it becomes null.
 */
@Serializable
data class Offer(
    override val uuid: String,
    val type: String?,
    override val title: String,
    @SerialName("short_desc")
    val shortDesc: String?,
    override val prices: Price?,
    @SerialName("prices_by_payment_methods")
    override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
    val images: ProductImageBox?,
    val context: OfferContext?,
    val enabled: Boolean?
): Priced
