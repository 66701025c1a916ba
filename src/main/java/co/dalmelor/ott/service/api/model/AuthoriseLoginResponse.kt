/*
 * Carries the single success flag from a login authorisation reply, decoded through
 * kotlinx.serialization.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class AuthoriseLoginResponse(
    val success: Boolean
)
