/*
 * Optional URL stored under the serial key src; a missing key decodes as null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Source(
        @SerialName(value = "src")
        val url: String? = null
)
