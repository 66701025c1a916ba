/*
 * Holds five values of independent types together as one immutable data value.
 */
package co.dalmelor.ott.di.util.m5

internal data class M5<A, B, C, D, E>(
    val m1: A,
    val m2: B,
    val m3: C,
    val m4: D,
    val m5: E,
)
