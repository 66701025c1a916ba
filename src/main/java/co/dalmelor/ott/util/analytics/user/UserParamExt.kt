/*
 * Builds a string-valued default parameter, converting non-strings via toString.
 */
package co.dalmelor.ott.util.analytics.user

infix fun <T> UserParam.to(value: T): DefaultParam<String> =
    when (value) {
        is String -> DefaultParam(this, value)
        else -> DefaultParam(this, value.toString())
    }
