/*
 * Wraps BuyParameters so that toJson produces a JSON object whose only key is data.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class PaymentParameters(
    private val data: BuyParameters
) {
    fun toJson(): String =
        Json.encodeToString(PaymentParameters.serializer(), this)
}
