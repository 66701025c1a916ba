/*
 * Holds the neighbouring queue entries, previous and next, read from JSON key prev and next.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Either side decodes as null when it is absent.
 */
@Serializable
data class EpisodesQueue(
    @SerialName("prev")
    val previous: EpisodeQueueItem? = null,
    val next: EpisodeQueueItem? = null
)
