/*
 * Reports whether the receiver equals any vararg value, false when none are given.
 */
package co.dalmelor.ott.util.extension

fun <T> T.isOneOf(vararg values: T) = values.contains(this)
