/*
 * Unwraps the device list held under the JSON "data" key.
 */
package co.dalmelor.ott.service.account.account.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DevicesBox(
    @SerialName("data")
    val devices: List<Device>
)
