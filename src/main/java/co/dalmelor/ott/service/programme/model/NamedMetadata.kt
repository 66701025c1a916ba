/*
 * Serializable value that holds a single name string.
 */
package co.dalmelor.ott.service.programme.model

import kotlinx.serialization.Serializable

@Serializable
data class NamedMetadata(
    val name: String
)
