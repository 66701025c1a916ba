/*
 * Bundles buy parameters with an optional payment-data id, client and invoice flag, emitted as
 * JSON by toJson.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ExternalPaymentParameters(
    private val data: ExternalBuyParameters,
    @SerialName(value = "user_payment_data_id") private val userPaymentDataId: String? = null,
    private val client: Client? = null,
    @SerialName(value = "need_invoice") private val needInvoice: Boolean = false,
) {
    fun toJson(): String {
        // Default Json omits properties still at their defaults, such as a null client or a false
        // need_invoice.
        return Json.encodeToString(serializer(), this)
    }
}
