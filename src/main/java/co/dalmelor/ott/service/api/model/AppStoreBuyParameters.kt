/*
 * Serializable request body for an App Store purchase, wrapping receipt data plus optional invoice
 * and client fields.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AppStoreBuyParameters(
    val data: AppStoreData,
    @SerialName("need_invoice")
    val needInvoice: Boolean = false,
    val client: Client? = null
) {
    /**
     * The default Json omits fields still at their defaults, so needInvoice false and null client
     * are left out.
     */
    fun toJson(): String {
        return Json.encodeToString(Companion.serializer(), this)
    }

}
