/*
 * Models one in-app subscription record decoded from JSON, keeping the raw strings and deriving
 * typed fields from them once, when the object is built.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.subscription.model.SubscriptionState
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Keys are snake_case via SerialName; user_payment_data may be absent and defaults to null.
 */
@Serializable
data class SubscriptionInApp(
    val id: Int,
    @SerialName("product_uuid")
    val productUuid: String,
    @SerialName("expiration_date")
    val expirationDateRaw: String,
    @SerialName("product_title")
    val productTitle: String,
    @SerialName("status")
    val stateRaw: String,
    @SerialName("price_id")
    val priceId: Int,
    @SerialName("user_payment_data")
    val subscriptionCard: SubscriptionCard? = null,
    @SerialName("final_price")
    val price: Int,
    @SerialName("product_type")
    val productTypeRaw: String
) {
  // Derived from the raw fields; not part of the serialized form.
  @Transient
  val expirationDate: Date = AtendeDateFormatter.decodeFullDate(expirationDateRaw)
  /**
   * The status is uppercased before lookup, so "active" resolves as "ACTIVE".
   */
  @Transient
  val state: SubscriptionState = SubscriptionState.valueOf(stateRaw.toUpperCase())
  /**
   * An unrecognised product type, where fromName gives null, falls back to VOD.
   */
  @Transient
  val productType: ProductType = ProductType.fromName(productTypeRaw) ?: ProductType.VOD

  companion object {
    fun toSubscription(subscriptionInApp: SubscriptionInApp): Subscription.Companion = Subscription
  }
}
