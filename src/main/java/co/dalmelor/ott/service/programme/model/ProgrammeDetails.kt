/*
 * Holds a programme's full record as decoded by kotlinx.serialization, turning the raw since and
 * till strings into dates once, when the object is built. The single category becomes a
 * one-element genre list. toProgramme copies the fields into the shorter Programme model.
 */
package co.dalmelor.ott.service.programme.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.programme.ProgrammeLocatingInTime
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.vectra.usecase.shared.model.CatchupPlayable
import co.dalmelor.ott.vectra.usecase.translations.afterTranslated
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Fields with defaults may be absent from the input; uuid, since and till have none, so decoding
 * fails without them.
 */
@Serializable
data class ProgrammeDetails(

    val uuid: String,
    val title: String = "",
    @SerialName("channel_uuid")
    val channelUuid: String? = null,

    @SerialName("since")
    val sinceRaw: String,
    @SerialName("till")
    val tillRaw: String,

    @SerialName("description_long")
    val description: String = "",
    override val category: String? = "", // mapped to a generic `genre`

    val images: ProductImageBox? = ProductImageBox(),
    val screenshots: ImageBox = ImageBox(),
    val credits: Credits? = Credits(),

    val emissions: List<Programme> = listOf(),

    @SerialName("catchup")
    override val catchupAvailable: Boolean = true,

    override var catchupTimeLimit: Long? = 0,
    val catchupActive: Boolean = false,
    val timeshiftAvailable: Boolean = false,
    val startOverActive: Boolean = false,
    val npvrAvailable: Boolean = false,
    val npvrActive: Boolean = false,
    val recordingAvailable: Boolean = false,

    override val rating: Int? = null,
    val pcRating: Int? = 0,
) : ProgrammeLocatingInTime, CatchupPlayable, HasProgrammeSubtitle, HasProgrammeProgress {

    @Transient
    override val since = AtendeDateFormatter.decodeFullDate(sinceRaw)

    /**
     * Decoded the same way as since, from tillRaw.
     */
    @Transient
    override val till = AtendeDateFormatter.decodeFullDate(tillRaw)

    /**
     * Several supertypes declare it; the computation is ProgrammeLocatingInTime's.
     */
    override val locationInTime: ProgrammeLocationInTime
        get() = super<ProgrammeLocatingInTime>.locationInTime

    /**
     * Genre gets an empty first argument and the category as it is, which may be null or empty.
     */
    @Transient
    override val genres = listOf(Genre("", category))

    /**
     * Arguments are positional, so their order must match Programme's constructor. An empty
     * ImageBox is passed in place of screenshots, and the result goes through afterTranslated.
     */
    fun toProgramme() = Programme(
        uuid, title, channelUuid, sinceRaw, tillRaw, description, category, rating, pcRating, listOf(Genre("", category)), images, ImageBox(), catchupAvailable
    ).afterTranslated()
}
