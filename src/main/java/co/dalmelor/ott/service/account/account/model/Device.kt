/*
 * Device record decoded from JSON with kotlinx.serialization; snake_case keys map to Kotlin
 * property names, and the creation time is parsed once when the object is built.
 */
package co.dalmelor.ott.service.account.account.model

import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
data class Device(
    @SerialName("device_id")
    val id: String,
    val agent: String,
    @SerialName("producer")
    val maker: String,
    @SerialName("system")
    val os: String,
    val platform: String,
    @SerialName("created_at")
    val createdAt: String,
    @SerialName("last_login_date")
    val lastLoggedAt: String,
    @SerialName("device_name")
    val name: String? = ""
) {

    /**
     * Transient, so JSON never supplies or receives it; it is computed from createdAt in the
     * constructor, so a decode failure surfaces while deserializing the Device.
     */
    @Transient
    val creationDate: Date = AtendeDateFormatter.decodeFullDate(createdAt)

}
