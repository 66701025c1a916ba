/*
 * Serializes a receipt into a JSON request body: toJson gives one object with a single receipt
 * field.
 */
package co.dalmelor.ott.service.inapp.appStore.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class APSubscribeBody(
    val receipt: String,
) {
    fun toJson(): String {
        return Json.encodeToString(
            serializer(),
            this
        )
    }
}
