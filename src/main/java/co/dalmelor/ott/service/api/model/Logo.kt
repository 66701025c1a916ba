/*
 * Kotlinx-serializable logo record; name, url, snFrom and snTo are all nullable.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Logo(
    val name: String?,
    val url: String?,
    val snFrom: String?,
    val snTo: String?
)
