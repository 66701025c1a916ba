/*
 * Serializable holder of a total plus Vod items read from the "data" key, defaulting to an empty
 * list.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VodBox(
    val total: Int,
    @SerialName("data") val items: List<Vod> = listOf()
)
