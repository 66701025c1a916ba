/*
 * Pairs the optional rent and purchase offers; the purchase key decodes into buy.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Price(
    val rent: Rent?,
    @SerialName("purchase") val buy: Buy?
)
