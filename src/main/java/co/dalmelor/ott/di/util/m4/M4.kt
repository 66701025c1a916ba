package co.dalmelor.ott.di.util.m4

/**
 * Holds four values; data class equality, hashCode and destructuring use all.
 */
internal data class M4<T, R, Z, Y>(
    val m1: T,
    val m2: R,
    val m3: Z,
    val m4: Y,
)
