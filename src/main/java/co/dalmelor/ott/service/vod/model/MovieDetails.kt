/*
 * Models one movie decoded from JSON for the VodDetails interface. Transient body properties are
 * derived from constructor data once and never serialized, and a paid flag holds runtime state.
 */
package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only uuid lacks a default, so it is the one required JSON key.
 */
@Serializable
data class MovieDetails(
    override val uuid: String,
    override val images: ProductImageBox? = ProductImageBox(),
    @SerialName("provider_id")
    override val providerId: String? = null,
    @SerialName("type")
    override val typeRaw: String = "",
    @SerialName("subtype")
    override val subtypeRaw: String? = null,
    override val metadata: Metadata? = null,
    @SerialName("extended_info")
    override val extendedInfo: ExtendedInfo? = null,
    override val genres: List<Genre>? = listOf(),
    override val prices: Price? = null,
    @SerialName("prices_by_payment_methods")
    override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
    @SerialName("available_in")
    override val availableIn: Set<String>? = setOf(),
    val trailers: List<Trailer>? = listOf()
): VodDetails {
    /**
     * Empty when metadata or its title is null.
     */
    @Transient
    override val title: String = metadata?.title ?: ""
    @Transient
    override val type: VodType = vodType
    @Transient
    override val description: String = metadata?.description ?: ""
    /**
     * Null when trailers is null or empty.
     */
    @Transient
    val trailer: Trailer? = trailers?.firstOrNull()

    // Paid state is kept at runtime only and is not serialized
    @Transient
    private val paidFlag = AtomicBoolean(false)

    /**
     * Returns whatever setIsPaid last stored, and false until then.
     */
    override fun isPaid(): Boolean = paidFlag.value

    override fun setIsPaid(value: Boolean) {
        paidFlag.value = value
    }

}
