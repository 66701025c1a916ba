/*
 * Carries one account's login, profile name and system as a value that can be serialized.
 */
package co.dalmelor.ott.service.account.account.model.multipleAccount

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class MultipleAccountParams(
    val login: String,
    @SerialName("profile_name")
    val profileName: String,
    val system: String
) {
    /**
     * Produces one JSON object with the keys login, profile_name and system.
     */
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
