/*
 * Request body for registration, serialized to JSON with password_confirmation and
 * agreements_accepted as the snake_case keys.
 */
package co.dalmelor.ott.service.account.account.model.registerResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
class RegisterParams(
    val email: String,
    val password: String,
    @SerialName("password_confirmation")
    val passwordConfirmation: String,
    val system: String? = null,
    @SerialName("agreements_accepted")
    val agreementsAccepted: List<Long>,
) {
    /**
     * Default Json settings leave system out of the output while it still equals its null default.
     */
    fun toJson() = Json.encodeToString(serializer(), this)
}
