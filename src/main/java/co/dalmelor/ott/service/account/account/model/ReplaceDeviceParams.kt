/*
 * Holds the fields for replacing a device and encodes them as a JSON string with the default Json
 * settings.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class ReplaceDeviceParams(
    val code: String,
    @SerialName("uidOfDeviceToDelete") val uuidOfDeviceToDelete: String,
    @SerialName("nameOfNewDevice") val newDeviceName: String,
) {
    fun toJson(): String = Json.encodeToString(serializer(), this)
}
