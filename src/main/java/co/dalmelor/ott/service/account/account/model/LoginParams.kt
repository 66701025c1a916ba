/*
 * Holds the password-login request fields and encodes them as JSON with kotlinx.serialization,
 * switching to a system-less variant when system is null so that no "system" key is written.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

@Serializable
data class LoginParams(
    val os: String,
    val osVersion: String,
    val uid: String,
    val maker: String,
    val login: String,
    val password: String,
    val agent: String,
    val system: String?,
    val multiAccount: Boolean
) {
    // Without a system the body is encoded from the variant that has no "system" field.
    fun toJson(): String {
        return system?.let { Json.encodeToString(this) } ?: this.toLoginParamsWithoutSystem().toJson()
    }

    private fun toLoginParamsWithoutSystem(): LoginParamsWithoutSystem {
        // Arguments are positional, so their order must match the variant's constructor.
        return LoginParamsWithoutSystem(os, osVersion, uid, maker, login, password, agent, multiAccount)
    }
}
