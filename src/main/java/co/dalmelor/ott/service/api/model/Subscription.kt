/*
 * Models a subscription read from JSON with kotlinx.serialization, keeping the server's raw
 * strings and deriving a typed checkout date, state and product type from them when constructed.
 * The companion builds one from a SubscriptionInApp by copying its fields, with its expiration
 * date used as the next checkout date.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.subscription.model.SubscriptionState
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Subscription(
    val id: Int,
    @SerialName("product_uuid") val productUuid: String,
    @SerialName("next_checkout_date") val nextCheckoutDateRaw: String,
    @SerialName("product_title") val productTitle: String,
    @SerialName("status") val stateRaw: String,
    @SerialName("price_entry_id") val priceId: Int,
    @SerialName("user_payment_data") val subscriptionCard: SubscriptionCard? = null,
    @SerialName("final_price") val price: Int,
    @SerialName("product_type") val productTypeRaw: String,
) {
    // Derived from the raw fields; not part of the serialized form
    @Transient
    val nextCheckoutDate: Date = AtendeDateFormatter.decodeFullDate(nextCheckoutDateRaw)
    /**
     * valueOf throws when the uppercased status names no SubscriptionState constant, so an unknown
     * status fails construction; "active" looks up the constant ACTIVE.
     */
    @Transient
    val state: SubscriptionState = SubscriptionState.valueOf(stateRaw.uppercase())
    /**
     * When fromName returns null, the type falls back to VOD instead of failing.
     */
    @Transient
    val productType: ProductType = ProductType.fromName(productTypeRaw) ?: ProductType.VOD

    companion object {
        fun from(subscriptionInApp: SubscriptionInApp): Subscription = Subscription(
            id = subscriptionInApp.id,
            productUuid = subscriptionInApp.productUuid,
            nextCheckoutDateRaw = subscriptionInApp.expirationDateRaw,
            productTitle = subscriptionInApp.productTitle,
            stateRaw = subscriptionInApp.stateRaw,
            priceId = subscriptionInApp.priceId,
            subscriptionCard = subscriptionInApp.subscriptionCard,
            price = subscriptionInApp.price,
            productTypeRaw = subscriptionInApp.productTypeRaw
        )
    }
}
