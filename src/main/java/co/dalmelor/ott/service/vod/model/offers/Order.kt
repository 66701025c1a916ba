/*
 * Serializable order: a required id plus an optional list of nullable documents.
 */
package co.dalmelor.ott.service.vod.model.offers

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Order(
    @SerialName("order_id") val id: String,
    val documents: List<Document?>?
)
