/*
 * Serializable pair of flags, airplay and chromecast, each of which may be null.
 */
package co.dalmelor.ott.service.channel.model

import kotlinx.serialization.Serializable

@Serializable
data class CastContext(
    val airplay: Boolean?,
    val chromecast: Boolean?
)
