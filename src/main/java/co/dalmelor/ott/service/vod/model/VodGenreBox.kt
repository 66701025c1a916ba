/*
 * Wraps a list of genres under a data field; when that field is missing, it decodes as an empty
 * list.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.Serializable

@Serializable
data class VodGenreBox(
    val data: List<VodGenre> = emptyList(),
)
