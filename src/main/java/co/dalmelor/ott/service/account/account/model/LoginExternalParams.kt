/*
 * Bundles device details and an identity token for an external login, and turns them into a JSON
 * string where the token appears under "id_token".
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class LoginExternalParams(
    val os: String,
    val osVersion: String,
    val uid: String,
    val maker: String,
    @SerialName("id_token") val idToken: String,
    val agent: String,
    val multiAccount: Boolean
) {
    fun toJson(): String {
        // Uses the generated serializer with default Json settings; no property has a default, so
        // every field is always written.
        return Json.encodeToString(serializer(), this)
    }
}
