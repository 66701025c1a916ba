/*
 * Serializable data holder with one nullable field, encoded and decoded through
 * kotlinx.serialization.
 */
package co.dalmelor.ott.service.vod.model.offers

import kotlinx.serialization.Serializable

@Serializable
data class DirectBilling(
    val netflix: Netflix?,
)
