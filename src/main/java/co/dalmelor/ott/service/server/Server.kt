/*
 * Serializable name and URL pair; both fields are required when decoding.
 */
package co.dalmelor.ott.service.server

import kotlinx.serialization.Serializable

@Serializable
data class Server(
    val name: String,
    val url: String,
)
