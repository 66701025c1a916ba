/*
 * Programme holds one programme decoded from JSON and answers time and image questions about it.
 * Its start and end are parsed once, at construction, from the raw strings. The range checks, the
 * midnight trimming and the image lookup all use those parsed dates and the stored image fields.
 * The class adds no state beyond the constructor values and the two parsed dates.
 */
package co.dalmelor.ott.service.programme.model

import co.dalmelor.ott.service.api.model.Genre
import co.dalmelor.ott.service.api.model.ProductImage
import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.Image
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.programme.ProgrammeImageUrlProvider
import co.dalmelor.ott.service.programme.ProgrammeLocatingInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter
import co.dalmelor.ott.util.remote.url.HttpUrlFormatter
import co.dalmelor.ott.vectra.usecase.shared.model.CatchupPlayable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * SerialName maps the JSON keys, and defaults fill in any missing field; only uuid, sinceRaw and
 * tillRaw have no default.
 */
@Serializable
data class Programme(
        val uuid: String,
        val title: String = "",
        @SerialName("channel_uuid") var channelUuid: String? = null,
        @SerialName("since") val sinceRaw: String,
        @SerialName("till") val tillRaw: String,
        @SerialName("description_short") val description: String = "",
        override val category: String? = "",
        override val rating: Int? = null,
        @SerialName("pc_rating") val pcRating: Int? = 0,
        override val genres: List<Genre> = listOf(),
        val images: ProductImageBox? = ProductImageBox(),
        val screenshots: ImageBox = ImageBox(),
        @SerialName("catchup") override val catchupAvailable: Boolean = true,
        override var catchupTimeLimit: Long? = 0L,
        val slides: List<ProductImage>? = listOf(),
        @SerialName("deep_link") var deepLink: String? = null,
        val translations: Map<String, Map<String, String?>?>? = null,
        ) : ProgrammeLocatingInTime, CatchupPlayable, HasProgrammeSubtitle, HasProgrammeProgress , ProgrammeImageUrlProvider {

    /**
     * Transient keeps the parsed date out of the serialized form, so only sinceRaw and tillRaw
     * round-trip.
     */
    @Transient
    override val since: Date = AtendeDateFormatter.decodeFullDate(sinceRaw)

    @Transient
    override val till: Date = AtendeDateFormatter.decodeFullDate(tillRaw)

    /**
     * Several supertypes declare it; the computation is ProgrammeLocatingInTime's.
     */
    override val locationInTime: ProgrammeLocationInTime
        get() = super<ProgrammeLocatingInTime>.locationInTime

    /**
     * Returns the end time in milliseconds, cut back to the start of its day when the programme
     * starts on or after the day of [timeToTrimAfter] and ends on a later day.
     */
    fun getTillTrimmedToMidnight(timeToTrimAfter: Long): Long {
        val trimAfterUnit = Date(timeToTrimAfter).getUnit(co.dalmelor.ott.util.date.TimeUnit.DAY)
        // For example, a programme that starts on the trim day and ends the next day falls to the
        // else branch and returns the start of that next day.
        return if (this.since.getUnit(co.dalmelor.ott.util.date.TimeUnit.DAY) < trimAfterUnit
                || this.till.getUnit(co.dalmelor.ott.util.date.TimeUnit.DAY) <= trimAfterUnit) {
            this.till.toUnit(co.dalmelor.ott.util.date.TimeUnit.MILLISECOND)
        } else {
            this.till.startOfDay().toUnit(co.dalmelor.ott.util.date.TimeUnit.MILLISECOND)
        }
    }

    /**
     * Both bounds are inclusive, so a programme exactly filling the range counts.
     */
    fun playsWholeInRange(since: Date, till: Date): Boolean =
            this.since >= since && this.till <= till

    /**
     * The three cases are: it spans the range start, it spans the range end, or it lies fully
     * inside. Bounds are inclusive, so one ending exactly at the range start counts.
     */
    fun isOngoingAtAnyTimeInRange(since: Date, till: Date): Boolean =
                    (this.since <= since && this.till >= since)
                    || (this.till >= till && this.since <= till)
                    || (this.till <= till && this.since >= since)

    /**
     * With no slide URL this yields an empty box rather than null.
     */
    fun getSlidesImageBox(): ImageBox = getSlidesUrl()
            ?.let { ImageBox(listOf(Image(mainUrl = HttpUrlFormatter.formatUrl(it)))) }
            ?: ImageBox(listOf())

    /**
     * images.slideUrl wins; otherwise the first slide's URL is used, and the result is null when
     * both are absent or the slide list is empty.
     */
    fun getSlidesUrl(): String? = images?.slideUrl ?: slides?.firstOrNull()?.url

    /**
     * Hands the slide box, screenshots and images to the inherited four-argument overload.
     */
    override fun getImageUrl(locationInTime: ProgrammeLocationInTime): String? {
        return getImageUrl(locationInTime, getSlidesImageBox(), screenshots, images)
    }
}
