/*
 * Carries a purchase's PIN, order ID and serial number and encodes them as JSON.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class OfferBuyParameters(
    private val pin: String?,
    @SerialName("order_id") private val orderId: String?,
    @SerialName("serial_number") private val serialNumber: String?
) {

    /**
     * Default Json writes null fields as explicit nulls rather than omitting them.
     */
    fun toJson() = Json.encodeToString(serializer(), this)
}
