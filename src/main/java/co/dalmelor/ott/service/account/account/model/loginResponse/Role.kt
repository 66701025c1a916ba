/*
 * A kotlinx-serializable value holding one role name as text.
 */
package co.dalmelor.ott.service.account.account.model.loginResponse

import kotlinx.serialization.Serializable

@Serializable
data class Role(
    val name : String
)
