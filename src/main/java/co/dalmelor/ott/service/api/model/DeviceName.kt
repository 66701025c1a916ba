/*
 * Holds a nullable name and uid, and encodes itself to a JSON string with the default Json
 * instance.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class DeviceName(val name: String?, val uid: String?) {
    fun toJson(): String = Json.encodeToString(serializer(), this)

    companion object
}
