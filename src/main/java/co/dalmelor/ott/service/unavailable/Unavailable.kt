/*
 * Holds one flag read from the JSON key "hide" and can encode itself back to JSON.
 */
package co.dalmelor.ott.service.unavailable

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class Unavailable(
    @SerialName("hide") val shouldBeHidden: Boolean,
) {

    fun toJson(): String {
        // Uses default Json settings, so the output looks like {"hide":true}.
        return Json.encodeToString(serializer(), this)
    }
}
