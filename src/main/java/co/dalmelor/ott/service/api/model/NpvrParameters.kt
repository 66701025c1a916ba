/*
 * Turns a programme UUID and a type tag, "npvr" unless given, into a JSON string under the key
 * program_uuid.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class NpvrParameters (@SerialName("program_uuid") val programUuid: String,
                           val type:String = "npvr") {
    fun toJson() : String = Json.encodeToString(serializer(), this)

    companion object
}
