/*
 * Serializable holder for a single token string; decoding fails if the string is missing.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class NetflixToken(
    val token: String
)
