/*
 * Builds an EventParam from a key and a value and returns null only for a null value, so 0 or
 * false still produce a parameter.
 */
package co.dalmelor.ott.util.analytics.event

/**
 * Inside this package or where it is imported, this extension takes precedence over the standard
 * library's Pair-building to, so Param.Uuid to id gives an EventParam or null rather than a Pair.
 */
infix fun Param.to(value: Any?): EventParam<Any>? = if (value != null) EventParam(this, value) else null
