/*
 * Holds a product's image lists decoded from JSON, grouped by image role, and turns them into
 * single URLs or an ImageBox. Each URL getter reads only the first entry of its list, and the two
 * converters map poster or cover entries into Image values built from the same url passed twice.
 */
package co.dalmelor.ott.service.api.model

import co.dalmelor.ott.service.api.model.image.Image
import co.dalmelor.ott.service.api.model.image.ImageBox
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each list defaults to empty when its key is absent, but an explicit JSON null can still decode
 * as null, so every list is read with safe calls.
 */
@Serializable
data class ProductImageBox(
    val cover: List<ProductImage?>? = emptyList(),
    val poster: List<ProductImage?>? = emptyList(),
    val logo: List<ProductImage?>? = emptyList(),
    @SerialName("logo_inverted")
    val logoInverted: List<ProductImage?>? = emptyList(),
    val icon: List<ProductImage?>? = emptyList(),
    val title: List<ProductImage?>? = emptyList(),
    val slides: List<ProductImage?>? = emptyList(),
    @SerialName("background_main")
    val backgroundMain: List<ProductImage?>? = emptyList(),
    @SerialName("background_clear")
    val backgroundClear: List<ProductImage?>? = emptyList(),
    @SerialName("background_title")
    val backgroundTitle: List<ProductImage?>? = emptyList(),
) {
    /**
     * Gives null when the list is null or empty, or when its first entry is null; later entries
     * are never consulted.
     */
    val logoUrl: String?
        get() = logo?.firstOrNull()?.url

    val titleUrl: String?
        get() = title?.firstOrNull()?.url

    val posterUrl: String?
        get() = poster?.firstOrNull()?.url

    val coverUrl: String?
        get() = cover?.firstOrNull()?.url

    val slideUrl: String?
        get() = slides?.firstOrNull()?.url

    val iconUrl: String?
        get() = icon?.firstOrNull()?.url

    val backgroundTitleUrl: String?
        get() = backgroundTitle?.firstOrNull()?.url

    val backgroundMainUrl: String?
        get() = backgroundMain?.firstOrNull()?.url

    val backgroundClearUrl: String?
        get() = backgroundClear?.firstOrNull()?.url

    /**
     * A null poster list yields ImageBox(null), and a null entry becomes an Image with both urls
     * null, so the list length is kept.
     */
    fun toImageBoxWithPoster() = ImageBox(
        poster?.map { image ->
            Image(
                image?.url,
                image?.url
            )
        }
    )

    /**
     * Same mapping as the poster converter, applied to the cover list.
     */
    fun toImageBoxWithCover() = ImageBox(
        cover?.map { image ->
            Image(
                image?.url,
                image?.url
            )
        }
    )
}
