/*
 * Reads the JSON keys cover_large and cover into two image lists, each decoding to an empty list
 * when its key is absent.
 */
package co.dalmelor.ott.service.section.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SectionImageBox(
    @SerialName("cover_large")
    val sectionBackground: List<SectionImage>? = listOf(),
    @SerialName("cover")
    val allVodsBackground: List<SectionImage>? = listOf()
)
