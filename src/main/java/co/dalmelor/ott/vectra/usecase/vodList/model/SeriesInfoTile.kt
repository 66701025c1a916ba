/*
 * Builds series tiles for VOD lists from either a Vod or a VodDetails. Each factory hands the
 * common fields to VodTile and keeps genres, metadata and extended info on this class, so the tile
 * satisfies HasMetadata and HasExtendedInfo.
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
 * isExpandable is not passed, so it keeps VodTile's default of true. Duration, year, description,
 * genre list and country in the base class stay null.
 */
class SeriesInfoTile(
    uuid: String,
    title: String,
    images: ProductImageBox?,
    override val genres: List<Genre>?,
    override val metadata: Metadata?,
    override val extendedInfo: ExtendedInfo?,
    type: VodType,
    prices: Price?,
    isAvailable: Boolean
) : VodTile(uuid, title, images, type, prices, isAvailable = isAvailable), HasMetadata, HasExtendedInfo {

    companion object {
        /**
         * Availability comes from vod.isAvailable(). Images are passed as they are, so they may be
         * null.
         */
        fun from(vod: Vod) = SeriesInfoTile(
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
        fun from(vodDetails: VodDetails) = SeriesInfoTile(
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
    }
}
