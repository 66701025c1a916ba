/*
 * Serializable value that carries only the video id of a trailer.
 */
package co.dalmelor.ott.service.vod.model

import kotlinx.serialization.Serializable

@Serializable
data class Trailer(val videoId: String)
