/*
 * Describes a video-on-demand catalogue item decoded from JSON with kotlinx.serialization, where
 * SerialName maps snake_case keys and defaults fill absent fields, while prices and extendedInfo
 * have no defaults. Alongside the decoded data it keeps paid, favourited and availability flags in
 * transient atomic booleans, which are never serialized and are set through the interface setters
 * after decoding.
 */
package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.availability.CanBeAvailable
import co.dalmelor.ott.service.api.model.availability.CanBeFavourited
import co.dalmelor.ott.service.api.model.availability.CanBePaid
import co.dalmelor.ott.service.api.model.availability.HasAvailableIn
import co.dalmelor.ott.service.api.model.availability.HasGenres
import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Vod(
    override val uuid: String,
    override val title: String = "",
    val images: ProductImageBox? = ProductImageBox(),
    @SerialName("type") override val typeRaw: String = "",
    @SerialName("subtype") override val subtypeRaw: String? = null,
    override val metadata: Metadata = Metadata(0, null, 0, "", 0),
    @SerialName("summary_short") val description: String = "",
    @SerialName("genre_id") val genreId: Int? = null,
    override val genres: List<Genre>? = emptyList(),
    @SerialName("available_in") override val availableIn: Set<String>? = setOf(),
    override val prices: Price?,
    @SerialName("prices_by_payment_methods") override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
    val parentUuid: String? = null,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("extended_info") override val extendedInfo: ExtendedInfo?,
) : HasMetadata, HasExtendedInfo, CanBeFavourited, CanBePaid, HasGenres, CanBeAvailable,
    HasAvailableIn, TypedVod, Priced {

    /**
     * Evaluated once at construction from vodType, after the constructor properties are assigned,
     * and kept out of JSON.
     */
    @Transient
    override val type: VodType = vodType

    /**
     * These flags start false on every new instance, including results of copy(), and take no part
     * in equals or hashCode because they sit outside the primary constructor.
     */
    @Transient
    private val paidState: AtomicBoolean = AtomicBoolean(false)
    @Transient
    private val favouritedState: AtomicBoolean = AtomicBoolean(false)
    @Transient
    private val availableState: AtomicBoolean = AtomicBoolean(false)

    override fun isPaid(): Boolean = paidState.value

    override fun isFavourited(): Boolean = favouritedState.value

    override fun setIsPaid(value: Boolean) {
        paidState.value = value
    }

    override fun setIsFavourited(value: Boolean) {
        favouritedState.value = value
    }

    override fun setIsAvailable(value: Boolean) {
        availableState.value = value
    }

    override fun isAvailable(): Boolean = availableState.value

    /**
     * Reads the same flag as isAvailable, so setIsAvailable also decides what this returns.
     */
    override fun isAcquired(): Boolean = availableState.value

    /** No-op for VOD items. */
    override fun setIsSubscriberLocalActive(value: Boolean) {
    }
}
