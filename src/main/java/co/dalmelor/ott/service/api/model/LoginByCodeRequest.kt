/*
 * Serializes a login code into a JSON object with one "code" key, using the default Json instance.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LoginByCodeRequest(
    val code: String
) {
    fun toJson(): String {
        return Json.encodeToString(LoginByCodeRequest.serializer(), this)
    }
}
