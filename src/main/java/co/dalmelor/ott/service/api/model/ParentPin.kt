/*
 * Wraps a PIN string, which toJson encodes with default Json settings as an object with one pin
 * field.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ParentPin(
    val pin: String,
) {
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
