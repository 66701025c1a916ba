/*
 * Range checks for Comparable values, inclusive of both bounds or exclusive of both.
 */
package co.dalmelor.ott.util.extension

fun <V : Comparable<V>> V.isBetween(start: V, end: V): Boolean {
    return this >= start && this <= end
}

fun <V : Comparable<V>> V.isBetweenExclusive(start: V, end: V): Boolean {
    return this > start && this < end
}
