/*
 * Carries the Google Play payment token under the JSON key "payment_token"; it has no default, so
 * decoding fails without it.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class GooglePlayData(
    @SerialName("payment_token")
    val paymentToken: String
) {
    /**
     * Encodes only the token object, without the purchase fields that wrap it.
     */
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
