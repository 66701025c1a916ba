package co.dalmelor.ott.di.util.m2

/**
 * Holds two values; data class equality, hashCode and destructuring use both.
 */
internal data class M2<T, R>(
    val m1: T,
    val m2: R,
)
