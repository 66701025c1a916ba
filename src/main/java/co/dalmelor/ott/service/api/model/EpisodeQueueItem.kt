/*
 * Describes one queued episode for JSON decoding, exposing its available_in set through
 * HasAvailableIn.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.api.model.availability.HasAvailableIn
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing title decodes as empty, and a missing season decodes as null.
 */
@Serializable
data class EpisodeQueueItem(
    val uuid: String,
    val title: String = "",
    val number: Int?,
    val season: Int? = null,
    @SerialName("available_in")
    override val availableIn: Set<String>? = emptySet(),
) : HasAvailableIn
