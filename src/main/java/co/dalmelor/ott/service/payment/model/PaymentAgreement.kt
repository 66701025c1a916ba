/*
 * Holds a serializable payment agreement and converts it into an account Agreement.
 */
package co.dalmelor.ott.service.payment.model

import co.dalmelor.ott.service.account.account.model.Agreement
import kotlinx.serialization.Serializable

@Serializable
data class PaymentAgreement(
    val id: Long,
    val name: String,
    val obligatory: Boolean,
    val type: String,
    val description: String = "",
    val action: String = "",
    val value: Boolean = false,
    val version: PaymentAgreementVersion? = null
) {
    /**
     * Maps obligatory true to 1 and false to 0; the description comes from version, or is empty
     * when version is null.
     */
    fun toAgreement(): Agreement {
        return Agreement(
            id = id,
            name = name,
            obligatory = if (obligatory) 1 else 0,
            type = type,
            description = version?.description ?: ""
        )
    }
}
