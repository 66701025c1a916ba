/*
 * Per-platform menu lists; any platform missing from input decodes as null.
 */
package co.dalmelor.ott.service.api.model

import kotlinx.serialization.Serializable

@Serializable
data class Menus(
    val android: List<MenuItem>? = null,
    val androidTv: List<MenuItem>? = null,
    val iOS: List<MenuItem>? = null,
)
