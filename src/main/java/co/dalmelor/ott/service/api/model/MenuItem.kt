/*
 * Kotlinx-serializable menu entry; name, deepLink and order are required, and icon may be omitted.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class MenuItem(
    val name: String,
    val deepLink: String,
    val order: Int,
    val icon: String? = null
)
