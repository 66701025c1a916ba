package co.dalmelor.ott.di.util.m3

/**
 * Holds three values; data class equality, hashCode and destructuring use all.
 */
internal data class M3<T, R, Z>(
    val m1: T,
    val m2: R,
    val m3: Z,
)
