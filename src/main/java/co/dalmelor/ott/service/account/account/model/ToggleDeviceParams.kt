/*
 * Carries the name of a new device and the uid of a device to delete, and encodes them as a JSON
 * string.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ToggleDeviceParams(
    @SerialName("nameOfNewDevice")
    val newDeviceName: String,
    @SerialName("uidOfDeviceToDelete")
    val uuidOfDeviceToDelete: String,
) {
    fun toJson(): String {
        // The output uses the SerialName keys, not the Kotlin property names.
        return Json.encodeToString(serializer(), this@ToggleDeviceParams)
    }
}
