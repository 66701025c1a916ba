/*
 * Base model for tiles in VOD lists. Subclasses add metadata, while the two factories here flatten
 * a Vod's metadata into the tile's own fields.
 */
package co.dalmelor.ott.vectra.usecase.vodList.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodType
import co.dalmelor.ott.vectra.usecase.shared.pagingSection.model.VirtualSectionType

/**
 * Only uuid, title, images, type and prices are required. The factories never set
 * virtualSectionType or allVodsBackgroundUrl, so those stay null unless a caller passes them.
 */
open class VodTile(
    val uuid: String,
    val title: String,
    val images: ProductImageBox?,
    val type: VodType,
    val prices: Price?,
    val durationInMillis: Int? = null,
    val productionYear: Int? = null,
    val description: String? = null,
    val listOfGenre: List<Genre>? = null,
    val country: String? = null,
    val isExpandable: Boolean = true,
    val isAvailable: Boolean = false,
    val parentUuid:String? = null,
    val virtualSectionType: VirtualSectionType? = null,
    val allVodsBackgroundUrl: String? = null
) {
    companion object {
        private const val MILLISECONDS_MULTIPLIER = 1000

        /**
         * A missing image box becomes one with all ten fields null, so tiles built here never hold
         * null images. Duration is seconds times 1000, so 90 becomes 90000, and it stays null when
         * unknown.
         */
        fun from(vod: Vod) = VodTile(
            vod.uuid,
            vod.title,
            vod.images ?: ProductImageBox(null, null, null, null, null, null, null, null, null, null),
            vod.vodType,
            vod.prices,
            vod.metadata.durationInSeconds?.let { it * MILLISECONDS_MULTIPLIER },
            vod.metadata.year,
            vod.metadata.description,
            vod.metadata.genres,
            vod.metadata.country,
            isAvailable = vod.isAvailable(),
            parentUuid = vod.parentUuid
        )

        /**
         * Gives the same result as from, since isExpandable = true is also the default.
         */
        fun fromSortingVod(vod: Vod) = VodTile(
            vod.uuid,
            vod.title,
            vod.images ?: ProductImageBox(null, null, null, null, null, null, null, null, null, null),
            vod.vodType,
            vod.prices,
            vod.metadata.durationInSeconds?.let { it * MILLISECONDS_MULTIPLIER },
            vod.metadata.year,
            vod.metadata.description,
            vod.metadata.genres,
            vod.metadata.country,
            isAvailable = vod.isAvailable(),
            isExpandable = true,
            parentUuid = vod.parentUuid
        )
    }
}
