/*
 * Holds an optional PIN and code and turns them into a JSON string.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class BuyParameters(
    private val pin: String?,
    private val code: String? = null
) {

    /**
     * With default Json settings, code is left out while it is null.
     */
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
