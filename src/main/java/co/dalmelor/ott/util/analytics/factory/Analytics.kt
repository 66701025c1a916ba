/*
 * Sealed set of analytics backends, with Firebase as its only case.
 */
package co.dalmelor.ott.util.analytics.factory

sealed class Analytics {
    object Firebase : Analytics()
}
