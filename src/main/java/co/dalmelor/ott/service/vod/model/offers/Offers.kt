/*
 * Serializable named offer list; the list and each entry may be null.
 */
package co.dalmelor.ott.service.vod.model.offers

import kotlinx.serialization.Serializable

@Serializable
data class Offers(
    val name: String?,
    val offers: List<Offer?>?
)
