/*
 * Serializable rental offer whose price, period and promotions may each be null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Rent(
    override val price: Int?,
    val period: Int?,
    override val promotions: Map<String, Int>?
) : Buyable
