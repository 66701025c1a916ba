/*
 * Serializable genre record that pairs an identifier with its display name.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.Serializable

@Serializable
data class VodGenre(
    val id: String,
    val name: String,
)
