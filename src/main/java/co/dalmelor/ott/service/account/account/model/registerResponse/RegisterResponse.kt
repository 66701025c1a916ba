/*
 * Serializable registration reply carrying only the registered email.
 */
package co.dalmelor.ott.service.account.account.model.registerResponse

import kotlinx.serialization.Serializable

@Serializable
data class RegisterResponse (
    val email:String
)
