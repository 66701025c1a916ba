/*
 * Serializable model mapping the JSON keys can_buy and external_id to typed Kotlin properties.
 */
package co.dalmelor.ott.service.inapp.appStore.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class APSubscribeCheck(
    @SerialName("can_buy")
    val canBuy : Boolean,
    @SerialName("external_id")
    val externalId : String
)
