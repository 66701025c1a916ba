/*
 * Pairs a user parameter with a value of any type.
 */
package co.dalmelor.ott.util.analytics.user

data class DefaultParam<out T>(val parameter: UserParam, val value: T)
