/*
 * Holds a new PIN and the optional old PIN, serialized to JSON.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ChangePinRequest(
    val pin: String,
    val oldPin: String?
) {

    /**
     * A null oldPin is still written, as explicit null.
     */
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
