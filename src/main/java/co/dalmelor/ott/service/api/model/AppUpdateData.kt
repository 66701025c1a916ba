/*
 * Holds app update details for kotlinx.serialization; the JSON key "package" fills packageUrl, and
 * every field is nullable.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AppUpdateData(
    val versionCode: Int?,
    val versionName: String?,
    val forceUpdate: Boolean?,
    @SerialName("package") val packageUrl: String?,
)
