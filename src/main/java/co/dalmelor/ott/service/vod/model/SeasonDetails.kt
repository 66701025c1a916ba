/*
 * Describes one season of a title as deserialized data: its number, metadata, episodes and prices,
 * plus a paid flag that callers set at runtime through CanBePaid.
 */
package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.availability.CanBePaid
import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class SeasonDetails(
    override val uuid: String,
    val number: Int,
    val metadata: Metadata,
    val episodes: List<Episode> = emptyList(),
    override val prices: Price,
    @SerialName("prices_by_payment_methods")
    override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
) : Priced, CanBePaid {
    /**
     * A null metadata title becomes an empty string, so callers never get null.
     */
    override val title: String
        get() = metadata.title ?: ""

    /**
     * Declared in the body, so it is skipped by serialization and by equals, hashCode and copy; a
     * decoded or copied instance starts unpaid.
     */
    @Transient
    private val isPaid: AtomicBoolean = AtomicBoolean(false)

    override fun setIsPaid(value: Boolean) {
        this.isPaid.value = value
    }

    override fun isPaid(): Boolean {
        return this.isPaid.value
    }

}
