/*
 * Models a purchase request built around a Google Play payment token, with snake_case JSON keys;
 * the invoice flag and client default to false and null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class GooglePlayBuyParameters(
    @SerialName("data")
    val data: GooglePlayData,
    @SerialName("need_invoice")
    val needInvoice: Boolean = false,
    @SerialName("client")
    val client: Client? = null,
) {
    /**
     * With the default Json settings, fields still at their default values are left out, so a
     * false needInvoice and a null client do not appear in the output.
     */
    fun toJson(): String {
        return Json.encodeToString(serializer(), this)
    }
}
