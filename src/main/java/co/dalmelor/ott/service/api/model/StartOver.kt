/*
 * No field has a default, so decoding fails unless active, startTime and seek are all present.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class StartOver(
        val active: Boolean,
        val startTime: Long,
        val seek: Boolean
)
