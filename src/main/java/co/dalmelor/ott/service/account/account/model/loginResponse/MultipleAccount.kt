/*
 * Serializable account entry whose JSON key profile_name maps to profileName; every field is
 * required.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MultipleAccount(
    val login: String,
    @SerialName("profile_name")
    val profileName: String,
    val system: String
)
