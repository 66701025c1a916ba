/*
 * Wraps a list of product strings carried under the JSON key data.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableProductsBox(
    @SerialName("data")
    val items: List<String> = emptyList()
)
