/*
 * Wraps OfferBuyParameters under a single data key, so the encoded JSON nests them as
 * {"data":{...}}.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class OfferPaymentParameters(private val data: OfferBuyParameters) {

    fun toJson() = Json.encodeToString(serializer(), this)
}
