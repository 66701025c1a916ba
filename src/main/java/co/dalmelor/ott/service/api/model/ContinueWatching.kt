/*
 * Serializable playback progress for one item, identified through HasUuid by uuid, with a time and
 * an ended flag.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.api.model.availability.HasUuid
import kotlinx.serialization.Serializable

@Serializable
data class ContinueWatching(override val uuid: String,
                            val time : Int,
                            val ended: Boolean) : HasUuid
