/*
 * Holds a series as kotlinx-serializable VodDetails: JSON fields map onto constructor properties,
 * while type, description and trailer are derived once at construction and title on each read. A
 * paid flag kept outside serialization can be set after creation.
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

@Serializable
data class SeriesDetails(
    override val uuid: String,
    override val images: ProductImageBox? = ProductImageBox(),
    @SerialName("provider_id")
    override val providerId: String?,
    @SerialName("type")
    override val typeRaw: String = "",
    @SerialName("subtype")
    override val subtypeRaw: String? = null,
    override val metadata: Metadata?,
    @SerialName("extended_info")
    override val extendedInfo: ExtendedInfo? = null,
    @SerialName("genres")
    override val genres: List<Genre>? = emptyList(),
    val seasons: List<Season> = emptyList(),
    override val prices: Price,
    @SerialName("prices_by_payment_methods")
    override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
    @SerialName("available_in")
    override val availableIn: Set<String>? = emptySet(),
    val trailers: List<Trailer>? = emptyList(),
) : VodDetails {

    /**
     * Computed once when the object is built and never read from or written to JSON.
     */
    @Transient
    override val type: VodType = vodType

    /**
     * A getter, so it reflects metadata on every access; gives an empty string when metadata or
     * its title is null.
     */
    override val title: String
        get() = metadata?.title ?: ""

    /**
     * Unlike title, this is fixed at construction.
     */
    @Transient
    override val description: String = metadata?.description ?: ""

    // Paid state is kept outside serialization and may change after creation.
    @Transient
    private val isPaidState: AtomicBoolean = AtomicBoolean(false)

    /**
     * Body properties are not part of data class copy or equals, so a copy starts unpaid.
     */
    override fun isPaid(): Boolean = isPaidState.value

    override fun setIsPaid(value: Boolean) {
        isPaidState.value = value
    }

    /**
     * Null when trailers is null or empty.
     */
    @Transient
    val trailer: Trailer? = trailers?.firstOrNull()
}
