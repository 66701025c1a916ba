/*
 * Holds a promotional price with its month range, serialized under the keys month_from and
 * month_to.
 */
package co.dalmelor.ott.service.vod.model.offers

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

/**
 * Every field defaults to null, so keys missing from the input decode without error.
 */
@Serializable
data class PromoDescription(
    val price: Float? = null,
    @SerialName("month_from") val monthFrom: Int? = null,
    @SerialName("month_to")  val monthTo: Int? = null
)
