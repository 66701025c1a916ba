/*
 * Maps the JSON key last_updated_at to a nullable string.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChannelLastUpdateDateContainer(
    @SerialName(value = "last_updated_at")
    val value: String?
)
