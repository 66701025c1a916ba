/*
 * Flattens a Vod into the uuid, images and type that a carousel cell needs.
 */
package co.dalmelor.ott.vectra.usecase.vod

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType

data class VodCarouselTile(
    val uuid: String,
    val images: ProductImageBox,
    val type: VodType
) {

    companion object {
        internal fun from(vod: Vod): VodCarouselTile =
            VodCarouselTile(vod.uuid, vod.images ?: ProductImageBox(), vod.vodType)
    }
}
