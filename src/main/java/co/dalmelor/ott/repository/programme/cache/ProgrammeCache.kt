/*
 * Declares an in-memory cache of programme segments addressed by ProgrammeSegmentKey, with
 * per-channel day views assembled from several keys, lookup of one programme by uuid, and
 * clearing. The nullable day result lets callers tell a cache miss from an empty day.
 */
package co.dalmelor.ott.repository.programme.cache

import co.dalmelor.ott.repository.programme.cache.key.ProgrammeSegmentKey
import co.dalmelor.ott.repository.programme.cache.value.ProgrammeSegment
import co.dalmelor.ott.service.programme.model.Programme

interface ProgrammeCache {

    fun putSegment(key: ProgrammeSegmentKey, value: ProgrammeSegment): ProgrammeSegment

    fun getSegment(key: ProgrammeSegmentKey): ProgrammeSegment?

    fun putChannelProgrammesForDay(
        channelUuid: String,
        programmes: List<Programme>,
        dayKeys: List<ProgrammeSegmentKey>
    ): List<Programme>

    fun getChannelProgrammesForDay(
        channelUuid: String,
        dayKeys: List<ProgrammeSegmentKey>
    ): List<Programme>?

    fun getProgramme(programmeUuid: String): Programme?

    fun clear()
}
