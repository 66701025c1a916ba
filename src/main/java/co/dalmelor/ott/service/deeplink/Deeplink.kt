/*
 * Holds a deeplink's destination and its optional string parameters.
 */
package co.dalmelor.ott.service.deeplink

data class Deeplink(
    val destination: String,
    val params: Map<String, String>? = null
)
