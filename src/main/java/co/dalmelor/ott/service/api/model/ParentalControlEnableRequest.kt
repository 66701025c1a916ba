/*
 * Carries a rating string, which toJson encodes with the default Json instance as a one-field
 * object.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ParentalControlEnableRequest(
    val rating: String
) {
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
