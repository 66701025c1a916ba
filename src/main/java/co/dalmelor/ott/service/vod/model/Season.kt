/*
 * Serializable value holding one season's identifier and metadata.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.Serializable

/**
 * A missing title decodes as an empty string; number and year may be null.
 */
@Serializable
data class Season(
    val uuid: String,
    val number: Int?,
    val title: String = "",
    val year: Int?,
    val rating: Int,
    val duration: Int
)
