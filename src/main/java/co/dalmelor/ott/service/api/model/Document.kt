/*
 * Serializable pairing of an optional title with content of generic type T.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Document<T>(val title: String?, val content: T)
