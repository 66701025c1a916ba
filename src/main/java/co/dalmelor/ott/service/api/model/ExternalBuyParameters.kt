/*
 * Holds the fields of a purchase made through an external payment gateway and turns them into a
 * JSON string, with snake_case keys for the multi-word fields.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ExternalBuyParameters(
    @SerialName("gateway_type") private val gatewayType: String?,
    private val code: String? = null,
    @SerialName("payment_token") private val token: String? = null,
    @SerialName("authorization_code") private val authorizationCode: String? = null,
    private val pin: String? = null,
    @SerialName("update_subscription") private val updateSubscription: Boolean = false
) {
    /**
     * The default Json instance leaves out properties still at their default, so null optional
     * fields and a false updateSubscription are omitted, while gatewayType is always written, even
     * as null.
     */
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
