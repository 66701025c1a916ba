/*
 * Pairs a can_buy flag with an external_id string; neither has a default, so both keys must be
 * present when decoding.
 */
package co.dalmelor.ott.service.inapp.googlePlay.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GPSubscriberCheck(
    @SerialName("can_buy") val canBuy: Boolean,
    @SerialName("external_id") val externalId: String
)
