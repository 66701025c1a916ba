/*
 * Serializable optional title plus server list; absent fields decode as null.
 */
package co.dalmelor.ott.service.server

import kotlinx.serialization.Serializable

@Serializable
data class Diagnostic(
    val title: String? = null,
    val content: List<Server>? = null,
)
