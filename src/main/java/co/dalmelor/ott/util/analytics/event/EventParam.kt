/*
 * Pairs a parameter key with its value; equality compares both.
 */
package co.dalmelor.ott.util.analytics.event

data class EventParam<T>(val parameter: Param, val value: T)
