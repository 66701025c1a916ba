/*
 * Holds an offer decoded with kotlinx.serialization: its identity, text, images, context, enabled
 * flag, products and prices, and exposes uuid, title, prices and the raw per-payment-method price
 * map through Priced.
 */
package co.dalmelor.ott.service.vod.model.offers

import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.section.model.Product
import co.dalmelor.ott.service.section.model.ProductListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The payment-method map defaults to null, so input without "prices_by_payment_methods" still
 * decodes, and products are read through ProductListSerializer instead of the default list
 * serializer.
 */
@Serializable
data class OfferDetails(
    override val uuid: String,
    val type: String?,
    val subtype: String?,
    override val title: String,
    @SerialName("short_desc")
    val shortDesc: String?,
    override val prices: Price?,
    @SerialName("prices_by_payment_methods")
    override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
    val images: ProductImageBox?,
    val context: OfferContext?,
    val enabled: Boolean?,
    @Serializable(with = ProductListSerializer::class)
    val products: List<Product>?
) : Priced
