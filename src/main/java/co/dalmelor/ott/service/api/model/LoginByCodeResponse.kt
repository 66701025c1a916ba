/*
 * Decoded login-by-code reply; success has no default, so a reply without it fails to decode.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginByCodeResponse(
    val success: Boolean,
)
