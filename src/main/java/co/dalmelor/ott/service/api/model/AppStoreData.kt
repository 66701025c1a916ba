/*
 * Serializable holder for an App Store receipt string.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AppStoreData(
    val receipt: String
) {
    /**
     * Encodes as a single-field object keyed "receipt".
     */
    fun toJson(): String {
        return Json.encodeToString(Companion.serializer(), this)
    }

}
