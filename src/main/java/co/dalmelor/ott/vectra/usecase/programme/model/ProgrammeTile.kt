/*
 * Builds the tile model a programme is shown with by merging a programme or programme-details
 * record with data from the channel it airs on. ProgrammeTile passes most values up to
 * BaseProgrammeTile and adds casting, parental rating, deep link, subtitle and adult fields. Its
 * locationInTime resolves to the base class's version for CatchupPlayable. The two companion
 * factories do the merging: the channel's uuid takes precedence over the programme's own, and a
 * missing channel makes each channel flag false and each channel text null.
 */
package co.dalmelor.ott.vectra.usecase.programme.model

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.channel.model.CastContext
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeDetails
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.service.programme.model.ProgrammeType
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.shared.model.BaseProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.model.CatchupPlayable

/**
 * catchupTimeLimit and isWatchedNow are var, so they can change after the tile is built, while the
 * other properties declared here are val. recordedSubtitle and scheduledSubtitle default to an
 * empty string rather than null, and type defaults to NORMAL.
 */
class ProgrammeTile(
    uuid: String,
    title: String,
    subtitle: String,
    since: Date,
    till: Date,
    progress: Double,
    channelUuid: String?,
    channelLogoUrl: String?,
    channelTitle: String?,
    isChannelFavourited: Boolean,
    isChannelAvailable: Boolean,
    isAcquired: Boolean,
    images: ProductImageBox?,
    screenshots: ImageBox,
    catchupAvailable: Boolean,
    override var catchupTimeLimit: Long?,
    override val slides: ImageBox,
    val castContext: CastContext? = null,
    val type: ProgrammeType? = ProgrammeType.NORMAL,
    val pcRating: Int? = null,
    isPreviewBlocked: Boolean = false,
    val deepLink: String? = null,
    val recordedSubtitle: String? = "",
    val scheduledSubtitle: String? = "",
    var isWatchedNow: Boolean = false,
    val isAdult: Boolean = false

) : BaseProgrammeTile(
    uuid = uuid,
    title = title,
    subtitle = subtitle,
    since = since,
    till = till,
    progress = progress,
    channelUuid = channelUuid,
    channelLogoUrl = channelLogoUrl,
    channelTitle = channelTitle,
    isChannelFavourited = isChannelFavourited,
    isChannelAvailable = isChannelAvailable,
    isAcquired = isAcquired,
    slides = slides,
    images = images,
    screenshots = screenshots,
    catchupAvailable = catchupAvailable,
    isPreviewBlocked = isPreviewBlocked
), CatchupPlayable {

    /**
     * Declared by CatchupPlayable too; the computation is ProgrammeLocatingInTime's.
     */
    override val locationInTime: ProgrammeLocationInTime
        get() = super<BaseProgrammeTile>.locationInTime

    companion object {

        /**
         * Builds a tile from a Programme, taking slides from the programme's own
         * getSlidesImageBox(). For example, with channel null, channelUuid falls back to the
         * programme's channelUuid. isChannelFavourited, isChannelAvailable and isAcquired are
         * false because each == true comparison turns null into false. Logo, channel title,
         * catchup limit, casts and deep link are null, and isAdult is false.
         */
        internal fun from(
            programme: Programme,
            channel: Channel?,
            canShowLocalProgramUnavailability: Boolean = false,
            isPreviewBlocked: Boolean = false,
            isWatchedNow: Boolean = false
        ): ProgrammeTile = with(programme) {
            // with(programme) puts the programme's members in scope, so bare names such as uuid or
            // progress read from it, while channel values are reached through channel.
            ProgrammeTile(
                uuid = uuid,
                title = title,
                subtitle = subtitle,
                since = since,
                till = till,
                progress = progress,
                channelUuid = channel?.uuid ?: channelUuid,
                channelLogoUrl = channel?.images?.logoUrl,
                channelTitle = channel?.title,
                isChannelFavourited = channel?.isFavourited() == true,
                isChannelAvailable = if (canShowLocalProgramUnavailability) channel?.isAvailable() == true else channel?.isAvailable() == true,
                isAcquired = channel?.isAcquired() == true,
                images = images,
                screenshots = screenshots,
                catchupAvailable = catchupAvailable,
                catchupTimeLimit = channel?.context?.catchupTimeLimit,
                slides = getSlidesImageBox(),
                castContext = channel?.context?.casts,
                pcRating = pcRating,
                isPreviewBlocked = isPreviewBlocked,
                deepLink = channel?.context?.deepLink,
                recordedSubtitle = programmeRecordedSubtitle,
                scheduledSubtitle = programmeScheduledSubtitle,
                isWatchedNow = isWatchedNow,
                isAdult = channel?.isAdult ?: false
            )
        }
        /**
         * Variant for ProgrammeDetails: slides come from the channel, or an empty ImageBox when
         * there is none. pcRating, both subtitles, isPreviewBlocked and isWatchedNow are not
         * passed, so they keep their defaults of null, empty strings, false and false.
         */
        internal fun from(
            programme: ProgrammeDetails,
            channel: Channel?,
            canShowLocalProgramUnavailability: Boolean = false
        ): ProgrammeTile = with(programme) {
            // Neither factory passes type, so every tile built here has type NORMAL.
            ProgrammeTile(
                uuid = uuid,
                title = title,
                subtitle = subtitle,
                since = since,
                till = till,
                progress = progress,
                channelUuid = channel?.uuid ?: channelUuid,
                channelLogoUrl = channel?.images?.logoUrl,
                channelTitle = channel?.title,
                isChannelFavourited = channel?.isFavourited() == true,
                isChannelAvailable = if (canShowLocalProgramUnavailability) channel?.isAvailable() == true else channel?.isAvailable() == true,
                isAcquired = channel?.isAcquired() == true,
                images = images,
                screenshots = screenshots,
                catchupAvailable = catchupAvailable,
                catchupTimeLimit = channel?.context?.catchupTimeLimit,
                slides = channel?.slides ?: ImageBox(),
                castContext = channel?.context?.casts,
                deepLink = channel?.context?.deepLink,
                isAdult = channel?.isAdult ?: false
            )
        }
    }
}
