/*
 * Serializable holder pairing a token with its rating string.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class ParentalControlResponse(val token: String, val rating: String)
