/*
 * Models a packet decoded with kotlinx.serialization, holding its prices and per-payment-method
 * price map, plus a paid flag that each decode sets to false.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.api.model.availability.CanBePaid
import co.dalmelor.ott.service.vod.model.HasDescription
import co.touchlab.stately.concurrency.AtomicBoolean
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only constructor properties count in equals, hashCode and copy, so the paid flag is ignored by
 * equality and a copy starts unpaid.
 */
@Serializable
data class PacketDetails(
    override val uuid: String,
    override val title: String = "",
    val images: ProductImageBox? = ProductImageBox(),
    override val description: String = "",
    override val prices: Price?,
    @SerialName("prices_by_payment_methods")
    override val pricesForPaymentMethodsRaw: Map<String, Map<String, PaymentMethodData?>?>? = null
) : HasDescription, Priced, CanBePaid {

    // Runtime-only payment state; not part of the serialized form.
    @Transient
    private val isPaid = AtomicBoolean(false)

    override fun isPaid(): Boolean = isPaid.value

    /**
     * The atomic flag gives every thread one shared value.
     */
    override fun setIsPaid(value: Boolean) {
        isPaid.value = value
    }
}
