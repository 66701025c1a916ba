/*
 * Holds the login request fields and turns them into a JSON string with the default Json settings,
 * using each property name as its key.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
internal data class LoginParamsWithoutSystem(
    val os: String,
    val osVersion: String,
    val uid: String,
    val maker: String,
    val login: String,
    val password: String,
    val agent: String,
    val multiAccount: Boolean,
) {
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
