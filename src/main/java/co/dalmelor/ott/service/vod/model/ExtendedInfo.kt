/*
 * Decodes "metadata_lists" JSON into groups, each an ordered list of items.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ExtendedInfo(
    @SerialName("metadata_lists")
    val groups: List<List<ExtendedInfoItem>>
)
