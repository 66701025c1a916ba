/*
 * Maps the serialized "data" field onto a list of Purchase entries.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Purchases(
    @SerialName("data")
    val purchases: List<Purchase>,
)
