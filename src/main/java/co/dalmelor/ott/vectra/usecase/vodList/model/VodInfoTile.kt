/*
 * Builds single-title info tiles from a Vod, a VodDetails or an existing SeriesInfoTile, and
 * always marks them non-expandable in VodTile. Genres, metadata and extended info are held on this
 * class to meet HasMetadata and HasExtendedInfo. Each factory copies its fields one-to-one into
 * the constructor.
 */
package co.dalmelor.ott.vectra.usecase.vodList.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.Price
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.vod.model.ExtendedInfo
import co.dalmelor.ott.service.vod.model.HasExtendedInfo
import co.dalmelor.ott.service.vod.model.HasMetadata
import co.dalmelor.ott.service.vod.model.Metadata
import co.dalmelor.ott.service.vod.model.Vod
import co.dalmelor.ott.service.vod.model.VodDetails
import co.dalmelor.ott.service.vod.model.VodType

/**
 * Takes the same fields as SeriesInfoTile; the only difference in the base call is isExpandable =
 * false.
 */
class VodInfoTile(
    uuid: String,
    title: String,
    images: ProductImageBox?,
    override val genres: List<Genre>?,
    override val metadata: Metadata?,
    override val extendedInfo: ExtendedInfo?,
    type: VodType,
    prices: Price?,
    isAvailable: Boolean
) : VodTile(uuid, title, images, type, prices, isExpandable = false, isAvailable = isAvailable), HasMetadata,
    HasExtendedInfo {

    companion object {
        fun from(vod: Vod) = VodInfoTile(
            vod.uuid,
            vod.title,
            vod.images,
            vod.genres,
            vod.metadata,
            vod.extendedInfo,
            vod.vodType,
            vod.prices,
            vod.isAvailable()
        )

        /**
         * A tile built from details is always unavailable, and its type comes from
         * typeFromRawType.
         */
        fun from(vodDetails: VodDetails) = VodInfoTile(
            vodDetails.uuid,
            vodDetails.title,
            vodDetails.images,
            vodDetails.genres,
            vodDetails.metadata,
            vodDetails.extendedInfo,
            vodDetails.typeFromRawType,
            vodDetails.prices,
            false
        )

        /**
         * Turns a series tile into a non-expandable one while keeping its availability and every
         * shared field.
         */
        fun from(seriesInfoTile: SeriesInfoTile) = VodInfoTile(
            seriesInfoTile.uuid,
            seriesInfoTile.title,
            seriesInfoTile.images,
            seriesInfoTile.genres,
            seriesInfoTile.metadata,
            seriesInfoTile.extendedInfo,
            seriesInfoTile.type,
            seriesInfoTile.prices,
            seriesInfoTile.isAvailable
        )
    }
}
