package co.dalmelor.ott.di.util.tuple4

/**
 * Holds four values; data class equality, hashCode and destructuring use all.
 */
internal data class M4<T, R, Z, Y>(
    val m1: T,
    val m2: R,
    val m3: Z,
    val m4: Y,
) {
    /** The same values under the names some callers read. */
    val item1: T get() = m1; val item2: R get() = m2; val item3: Z get() = m3; val item4: Y get() = m4
}
