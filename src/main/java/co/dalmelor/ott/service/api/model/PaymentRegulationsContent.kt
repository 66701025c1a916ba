/*
 * Carries one required URL string, serialized under the name tvod_tc_url.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentRegulationsContent(
    @SerialName("tvod_tc_url")
    val url: String
)
