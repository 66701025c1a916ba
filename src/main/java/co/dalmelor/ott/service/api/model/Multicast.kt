/*
 * Multicast settings; omitted fields decode as active, wifi on, threshold zero.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Multicast(
    val active: Boolean = true,
    val wifi: Boolean = true,
    val threshold: Double = 0.0,
)
