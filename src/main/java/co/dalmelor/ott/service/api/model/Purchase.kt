/*
 * Holds one purchase record decoded with kotlinx.serialization: only product_uuid and
 * product_title are required, and other keys default to null. The typed dates, product type and
 * payment method are derived at construction from the raw strings and are not serialized.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.ProductType
import co.dalmelor.ott.service.payment.model.PaymentMethod
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Purchase(
    @SerialName("product_uuid")
    val uuid: String,

    @SerialName("product_title")
    val title: String,

    @SerialName("product_type")
    val typeRaw: String? = null,

    @SerialName("final_price")
    val finalPrice: Int? = null,

    val price: Int? = null,

    @SerialName("payment_method")
    val methodRaw: String? = null,

    val status: String? = null,

    val period: Int? = null,

    @SerialName("created_at")
    val createdAtRaw: String? = null,

    @SerialName("user_id")
    val userId: String? = null,

    @SerialName("user_login")
    val login: String? = null,

    @SerialName("expiration_date")
    val expirationDateRaw: String? = null,

    @SerialName("provider_id")
    val providerId: String? = null,

    val provider: String? = null
) {
    // Derived from the raw fields; not part of the serialized form.
    @Transient
    val createdAt: Date? = createdAtRaw?.let { AtendeDateFormatter.decodeFullDate(it) }

    /**
     * Parsed with the same full-date decoder as createdAt.
     */
    @Transient
    val expirationDate: Date? = expirationDateRaw?.let { AtendeDateFormatter.decodeFullDate(it) }

    /**
     * Uppercasing and then calling valueOf needs an exact constant name, so "abc" becomes "ABC".
     * If nothing matches, valueOf throws IllegalArgumentException and the whole decode fails.
     */
    @Transient
    val type: ProductType? = typeRaw?.uppercase()?.let { ProductType.valueOf(it) }

    /**
     * Follows the same rule as type: an unknown payment_method throws instead of becoming null.
     */
    @Transient
    val method: PaymentMethod? = methodRaw?.uppercase()?.let { PaymentMethod.valueOf(it) }
}
