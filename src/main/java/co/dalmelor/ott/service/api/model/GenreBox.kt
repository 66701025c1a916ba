/*
 * Wraps genres read from the JSON "data" field; an absent field gives an empty list.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GenreBox(
    @SerialName("data")
    val items: List<Genre> = listOf()
)
