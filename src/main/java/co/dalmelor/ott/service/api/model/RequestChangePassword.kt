/*
 * Carries the email for a password change request and encodes it as JSON with the default Json
 * settings.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class RequestChangePassword(
    val email: String
) {
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
