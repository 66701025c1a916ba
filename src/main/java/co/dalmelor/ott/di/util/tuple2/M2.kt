package co.dalmelor.ott.di.util.tuple2

/**
 * Holds two values; data class equality, hashCode and destructuring use both.
 */
internal data class M2<T, R>(
    val m1: T,
    val m2: R,
) {
    /** The same values under the names some callers read. */
    val item1: T get() = m1; val item2: R get() = m2
}
