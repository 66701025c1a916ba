/*
 * Describes one recording as a kotlinx.serialization model, reading programmeUuid from the JSON
 * key programUuid.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails if recordingId, recordingName or status is missing; description defaults to empty
 * yet accepts null, unlike longDescription.
 */
@Serializable
data class Recording(
    val recordingId: String,
    val recordingName: String,
    val serviceName: String? = null,
    val description: String? = "",
    val longDescription: String = "",
    val duration: Int? = null,
    val status: String,
    val since: String? = null,
    val till: String? = null,
    @SerialName("programUuid") val programmeUuid: String? = null,
    val stbId: String? = null
)
