/*
 * Describes one episode decoded with kotlinx.serialization, mapping wire keys such as
 * summary_short and duration onto the pricing, availability and watch interfaces it implements.
 * Paid and watched status live in atomic flags beside the decoded data, and only the setter
 * overrides change them.
 */
package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.CanBeWatched
import co.dalmelor.ott.service.api.model.PaymentMethodData
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.Priced
import co.dalmelor.ott.service.api.model.availability.CanBePaid
import co.dalmelor.ott.service.api.model.availability.HasAvailableIn
import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Under default decoder settings, number, duration and prices have no defaults, so decoding fails
 * when those keys are missing; available_in defaults to an empty set but may still decode as null.
 */
@Serializable
data class Episode(
    override val uuid: String,
    override val title: String = "",
    @SerialName("summary_short") val description: String = "",
    val year: Int? = null,
    val number: Int?,
    val season: Int? = null,
    @SerialName("duration") override val durationInSeconds: Int,
    override val prices: Price,
    @SerialName("prices_by_payment_methods") override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null,
    @SerialName("available_in") override val availableIn: Set<String>? = setOf()
) : Priced, CanBePaid, HasAvailableIn, CanBeWatched {

    // Runtime state only; not serialized and not part of equality.
    @Transient
    private val isPaid = AtomicBoolean(false)

    /**
     * Because these flags are not constructor properties, copy() builds an instance whose flags
     * start false again.
     */
    @Transient
    private val isWatched = AtomicBoolean(false)

    override fun setIsPaid(value: Boolean) {
        isPaid.value = value
    }

    override fun isPaid(): Boolean = isPaid.value

    override fun setIsWatched(value: Boolean) {
        isWatched.value = value
    }

    override fun isWatched(): Boolean = isWatched.value
}
