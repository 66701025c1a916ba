/*
 * Builds a BannerTile for banner cells from a section Banner, copying uuid, title and url
 * unchanged.
 */
package co.dalmelor.ott.vectra.usecase.shared.cell.banner

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.section.model.Banner

class BannerTile(
    val uuid: String,
    val title: String,
    val images: ProductImageBox?,
    val url: String?
) {
    companion object {
        fun from(banner: Banner) : BannerTile {
            // Null images become an empty ProductImageBox, so from never yields a null images
            // field.
            return BannerTile(
                uuid = banner.uuid,
                title = banner.title,
                images = banner.images ?: ProductImageBox(),
                url = banner.url
            )
        }
    }
}
