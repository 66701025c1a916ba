/*
 * Orders tracks by format bitrate, highest first, by comparing the second argument's bitrate
 * against the first's.
 */
package co.dalmelor.player

import co.dalmelor.player.model.Track

class PxBitrateDescendingComparator : Comparator<Track> {
    override fun compare(o1: Track, o2: Track): Int = compareValues(o2.format.bitrate, o1.format.bitrate)
}
