/*
 * Pairs one channel's UUID with its list of programmes.
 */
package co.dalmelor.ott.repository.programme.cache.value

import co.dalmelor.ott.service.programme.model.Programme

data class ProgrammeSegmentEntry(val channelUuid: String, val programmes: List<Programme>)
