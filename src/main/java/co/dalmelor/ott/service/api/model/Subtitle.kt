/*
 * Serializable subtitle record. Every field defaults to null, so keys missing from the input still
 * decode.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Subtitle(
    val id: String? = null,
    val language: String? = null,
    val url: String? = null
)
