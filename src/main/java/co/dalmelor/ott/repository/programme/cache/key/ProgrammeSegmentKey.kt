/*
 * Cache key for a programme segment whose equals and hashCode use rawKey and the since and till
 * bounds converted to milliseconds, not Date equality.
 */
package co.dalmelor.ott.repository.programme.cache.key

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.TimeUnit

data class ProgrammeSegmentKey(val rawKey: String, val since: Date, val till: Date) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ProgrammeSegmentKey
        return when {
            rawKey != other.rawKey -> false
            since.toUnit(TimeUnit.MILLISECOND) != other.since.toUnit(TimeUnit.MILLISECOND) -> false
            till.toUnit(TimeUnit.MILLISECOND) != other.till.toUnit(TimeUnit.MILLISECOND) -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        var result = rawKey.hashCode()
        // Hashes the same millisecond values that equals compares, so equal keys hash alike.
        result = 31 * result + since.toUnit(TimeUnit.MILLISECOND).hashCode()
        result = 31 * result + till.toUnit(TimeUnit.MILLISECOND).hashCode()
        return result
    }
}
