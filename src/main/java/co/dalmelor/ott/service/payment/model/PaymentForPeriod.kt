/*
 * Serializable Buyable price entry whose raw payment_method string is mapped onto a PaymentMethod.
 */
package co.dalmelor.ott.service.payment.model

import co.dalmelor.ott.service.api.model.Buyable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class PaymentForPeriod(
        val id: Int = 0,
        @SerialName("payment_method")
        val methodRaw: String,
        override val price: Int,
        override val promotions: Map<String, Int>
) : Buyable {
    /**
     * The raw string is upper-cased and then matched by name, so "card" gives CARD; an unknown
     * name throws IllegalArgumentException when the object is constructed.
     */
    @Transient
    val method = PaymentMethod.valueOf(methodRaw.uppercase())
}
