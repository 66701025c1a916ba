/*
 * Builds list tiles that merge one programme's timing, title and images with its channel's
 * identity, availability and catchup limit. Callers supply the recording and preview-block flags.
 * Most values pass straight to BaseProgrammeTile, and CatchupPlayable adds a catchup time limit.
 */
package co.dalmelor.ott.vectra.usecase.epg.forChannel.list

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.service.programme.model.ProgrammeLocationInTime
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.shared.model.BaseProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.model.CatchupPlayable

/**
 * The constructor is internal, so code outside the module must create tiles through from.
 * isPreviewBlocked defaults to false, so callers that omit it get an unblocked preview.
 */
class EpgForChannelProgrammeTile internal constructor(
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
    isPreviewBlocked: Boolean = false,
    isAcquired: Boolean,
    catchupAvailable: Boolean,
    catchupTimeLimit: Long?,
    val plannedForRecording: Boolean,
    override val images: ProductImageBox?,
    override val screenshots: ImageBox,
    override val slides: ImageBox
) : BaseProgrammeTile(
    uuid,
    title,
    subtitle,
    since,
    till,
    progress,
    channelUuid,
    channelLogoUrl,
    channelTitle,
    isChannelFavourited,
    isChannelAvailable,
    isPreviewBlocked,
    isAcquired,
    images,
    screenshots,
    slides,
    catchupAvailable
), CatchupPlayable {

    /**
     * Unlike the constructor's val properties, this limit can be changed after construction.
     */
    override var catchupTimeLimit: Long? = catchupTimeLimit

    /**
     * The getter names BaseProgrammeTile's implementation explicitly with super<...>, so that
     * class's result is used.
     */
    override val locationInTime: ProgrammeLocationInTime
        get() = super<BaseProgrammeTile>.locationInTime

    companion object {
        internal fun from(
            programme: Programme,
            channel: Channel,
            plannedForRecording: Boolean,
            isPreviewBlocked: Boolean
        ): EpgForChannelProgrammeTile {
            // Arguments are positional and must follow the constructor order. Logo, catchup limit,
            // slides and acquisition come from the channel, while images and screenshots come from
            // the programme. The logo URL is null when the channel has no images.
            return EpgForChannelProgrammeTile(
                programme.uuid,
                programme.title,
                programme.subtitle,
                programme.since,
                programme.till,
                programme.progress,
                channel.uuid,
                channel.images?.logoUrl,
                channel.title,
                channel.isFavourited(),
                channel.isAvailable(),
                isPreviewBlocked,
                channel.isAcquired(),
                programme.catchupAvailable,
                channel.context.catchupTimeLimit,
                plannedForRecording,
                programme.images,
                programme.screenshots,
                channel.slides,
            )
        }
    }
}
