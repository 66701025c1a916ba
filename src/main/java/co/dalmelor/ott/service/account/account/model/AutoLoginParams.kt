/*
 * Bundles device details, an access key and a multi-account flag, and encodes them as one JSON
 * object string.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json

@Serializable
data class AutoLoginParams(
    @SerialName("serial_number") val serialNumber: String,
    @SerialName("access_key") val accessKey: String,
    val os: String,
    val osVersion: String,
    val uid: String,
    val maker: String,
    val agent: String,
    val multiAccount: Boolean,
) {
    /**
     * Default Json settings apply, so keys are serial_number and access_key plus the other
     * property names unchanged.
     */
    fun toJson() = Json.encodeToString(serializer(), this)
}
