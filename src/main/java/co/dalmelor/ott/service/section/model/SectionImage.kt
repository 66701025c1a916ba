/*
 * Serializable holder for one image URL, null when the JSON omits it.
 */
package co.dalmelor.ott.service.section.model

import kotlinx.serialization.Serializable

@Serializable
data class SectionImage(
    val url: String? = null
)
