/*
 * Holds an optional source and certificate, serialized under the JSON keys src and cert.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Fairplay(
    @SerialName("src") val source: String? = null,
    @SerialName("cert") val certificate: String? = null,
)
