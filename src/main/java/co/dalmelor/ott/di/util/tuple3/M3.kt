package co.dalmelor.ott.di.util.tuple3

/**
 * Holds three values; data class equality, hashCode and destructuring use all.
 */
internal data class M3<T, R, Z>(
    val m1: T,
    val m2: R,
    val m3: Z,
) {
    /** The same values under the names some callers read. */
    val item1: T get() = m1; val item2: R get() = m2; val item3: Z get() = m3
}
