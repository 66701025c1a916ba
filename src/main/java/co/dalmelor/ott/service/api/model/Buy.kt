/*
 * Serializable Buyable with a nullable price and a nullable map of promotions keyed by string.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Buy(
    override val price: Int?,
    override val promotions: Map<String, Int>?
) : Buyable
