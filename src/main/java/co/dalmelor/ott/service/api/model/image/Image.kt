package co.dalmelor.ott.service.api.model.image

import co.dalmelor.ott.util.remote.url.UrlSerializer
import kotlinx.serialization.Serializable

@Serializable
data class Image(
        @Serializable(with = UrlSerializer::class)
        val miniUrl: String? = "",
        @Serializable(with = UrlSerializer::class)
        val mainUrl: String? = ""
) {
    /**
     * One address serves as both the mini and the main image.
     */
    constructor(url: String?) : this(url, url)
}
