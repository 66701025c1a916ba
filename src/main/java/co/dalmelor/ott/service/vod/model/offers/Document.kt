/*
 * Serializable pair of a name and a URL string, where either value may be null.
 */
package co.dalmelor.ott.service.vod.model.offers

import kotlinx.serialization.Serializable

@Serializable
data class Document(
    val name: String?,
    val url: String?,
)
