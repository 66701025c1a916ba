/*
 * Carries one purchase token, written to JSON under the key purchase_token.
 */
package co.dalmelor.ott.service.inapp.googlePlay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class GPSubscriberBody(
    @SerialName("purchase_token") val token: String,
) {
    /**
     * Uses the default Json instance, so the output is compact.
     */
    fun toJson(): String {
        return Json.encodeToString(
            serializer(),
            this
        )
    }
}
