/*
 * Serializable Box of Programme items, which are an empty list when absent.
 */
package co.dalmelor.ott.service.programme.model

import co.dalmelor.ott.service.api.model.Box
import kotlinx.serialization.Serializable

@Serializable
data class ProgrammeBox(
    override val items: List<Programme> = emptyList()
) : Box<Programme>
