/*
 * Decodes product context data with kotlinx.serialization, mapping JSON keys onto Kotlin
 * properties and falling back to the listed defaults when a key is missing.
 */
package co.dalmelor.ott.service.section.model

import co.dalmelor.ott.service.vod.model.Season
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProductContext(
    @SerialName("since")
    val sinceRaw: String? = "",
    @SerialName("till")
    val tillRaw: String? = "",
    val subscriberLocalLimited: Int? = 0,
    val seasons: List<Season> = emptyList(),
    val duration: Int? = null,
    @SerialName("url_mobile")
    val mobileUrl: String? = null,
    @SerialName("npvr_active")
    val npvrActive: Int? = 0,
    @SerialName("nvpr_seek")
    val npvrSeek: Int? = 0,
    @SerialName("deep_link")
    val deepLink: String? = null
)
