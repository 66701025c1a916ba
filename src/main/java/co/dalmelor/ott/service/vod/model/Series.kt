/*
 * Models a serializable series whose metadata, extended info and genres fill the shared
 * interfaces, with its type fixed as SERIES.
 */
package co.dalmelor.ott.service.vod.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.image.ImageBox
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only metadata and extendedInfo have no default, so every construction must supply them.
 */
@Serializable
data class Series(

    val id: Int = 0,
    val title: String = "",
    val images: ImageBox = ImageBox(),
    val rentPrice: Float = 0f,
    val seasons: List<Season> = emptyList(),
    override val metadata: Metadata?,
    @SerialName("extended_info") override val extendedInfo: ExtendedInfo?,
    val isPaid: Boolean = true,
    val description: String = "",
    override val genres: List<Genre>? = emptyList(),
) : HasMetadata, HasExtendedInfo {
    /**
     * Marked transient, so type is never read from or written to serialized data and stays SERIES.
     */
    @Transient
    override val type: VodType = VodType.SERIES
}
