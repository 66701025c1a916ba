/*
 * Carries one Boolean flag, serialized under the key update_subscription.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class InitPaymentParamaters(
    @SerialName("update_subscription") val updateSubscription: Boolean = false) {
    /**
     * The default Json omits default values, so false yields {} and only true writes the key.
     */
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
