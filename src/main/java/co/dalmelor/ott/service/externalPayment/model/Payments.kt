/*
 * Serializable wrapper whose single data field holds a list of Payment entries.
 */
package co.dalmelor.ott.service.externalPayment.model

import kotlinx.serialization.Serializable

@Serializable
data class Payments(
    val data: List<Payment>
)
