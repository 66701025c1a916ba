/*
 * Keeps programme segments in a HashMap capped at maxCacheSize, evicting one segment on insertion
 * when full. Day writes store a channel's programmes under each key, replacing only that channel's
 * entry. Day reads return null unless every key is cached, so one evicted segment forces a full
 * reload.
 */
package co.dalmelor.ott.repository.programme.cache

import co.dalmelor.ott.repository.programme.cache.key.ProgrammeSegmentKey
import co.dalmelor.ott.repository.programme.cache.value.ProgrammeSegment
import co.dalmelor.ott.repository.programme.cache.value.ProgrammeSegmentEntry
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.TimeProvider
import co.dalmelor.ott.util.date.isBetween

internal class ProgrammeCacheImpl(
    private val maxCacheSize: Int,
    private val timeProvider: TimeProvider
) : ProgrammeCache {

    private val innerSegments = HashMap<ProgrammeSegmentKey, ProgrammeSegment>()

    override fun putSegment(key: ProgrammeSegmentKey, value: ProgrammeSegment): ProgrammeSegment {
        // Eviction runs even when the key is already present, so overwriting at capacity still
        // removes one segment first.
        if (isCacheFull()) removeElement()
        innerSegments[key] = value
        return value
    }

    // Evicts the segment with the fewest entries, preferring ones that do not cover the current server time
    private fun removeElement() {
        val serverDate = timeProvider.getServerDate()
        // Sorting by entry count comes before coverage, and false sorts before true. For example,
        // with sizes 2 covering and 2 not covering, the non-covering one goes; with sizes 1
        // covering and 3 not covering, the covering one goes.
        innerSegments
            .entries
            .sortedWith(
                compareBy<MutableMap.MutableEntry<ProgrammeSegmentKey, ProgrammeSegment>>(
                    { it.value.entries.size },
                    { serverDate.isBetween(it.key.since, it.key.till) })
            )
            .first()
            .apply { innerSegments.remove(key) }
    }

    private fun isCacheFull(): Boolean {
        // Equality is enough while putSegment is the only writer, since it evicts before the map
        // can pass maxCacheSize.
        return innerSegments.size == maxCacheSize
    }

    override fun getSegment(key: ProgrammeSegmentKey): ProgrammeSegment? {
        return innerSegments[key]
    }

    override fun putChannelProgrammesForDay(
        channelUuid: String,
        programmes: List<Programme>,
        dayKeys: List<ProgrammeSegmentKey>
    ): List<Programme> {
        // A programme crossing a key boundary lands in every segment it overlaps, and in each key's
        // segment only this channel's entry is replaced; other channels' entries are kept.
        dayKeys.forEach { key ->
            putSegment(
                key,
                ProgrammeSegment(
                    getSegment(key)?.entries.orEmpty().filter { it.channelUuid != channelUuid } +
                        ProgrammeSegmentEntry(
                            channelUuid,
                            programmes.filter { it.isOngoingAtAnyTimeInRange(key.since, key.till) })
                )
            )

        }
        return programmes
    }

    override fun getChannelProgrammesForDay(
        channelUuid: String,
        dayKeys: List<ProgrammeSegmentKey>
    ): List<Programme>? {
        return if (hasAllKeysInCache(dayKeys)) {
            // A programme spanning two keys is stored in both segments, so distinctBy on uuid
            // keeps only its first copy in key order.
            dayKeys
                .mapNotNull { getSegment(it) }
                .flatMap { it.entries }
                .toSet()
                .filter { it.channelUuid == channelUuid }
                .flatMap { it.programmes }
                .distinctBy { it.uuid }
        } else {
            null
        }
    }

    /**
     * Returns true for an empty key list, so the day read then returns an empty list rather than
     * null.
     */
    private fun hasAllKeysInCache(dayKeys: List<ProgrammeSegmentKey>) =
        dayKeys.find { it !in innerSegments } == null

    override fun getProgramme(programmeUuid: String): Programme? {
        // Scans every segment and channel entry and returns the first uuid match, or null if no
        // cached segment holds it.
        return innerSegments.values
            .flatMap { it.entries }
            .flatMap { it.programmes }
            .find { it.uuid == programmeUuid }
    }

    override fun clear() {
        innerSegments.clear()
    }
}
