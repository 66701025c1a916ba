/*
 * Builds the tile model for a network recording from a Programme and an optional Channel. The
 * companion factory copies timing, images, rating and subtitles from the programme, and takes
 * logo, title and the availability, acquisition and adult flags from the channel. Progress and
 * isSelected are mutable, so a tile can be updated and selected after it is created.
 */
package co.dalmelor.ott.vectra.tvusecase.recording.model

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.channel.model.Channel
import co.dalmelor.ott.service.programme.ProgrammeImage
import co.dalmelor.ott.service.programme.ProgrammeLocatingInTime
import co.dalmelor.ott.service.programme.model.Programme
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressingTileWithInfo

/**
 * recordedSubtitle and scheduledSubtitle default to empty strings, but from() sets both from the
 * programme and starts every tile unselected.
 */
class NpvrRecordingTile(
    override val uuid: String,
    override val title: String,
    override val subtitle: String,
    override val since: Date,
    override val till: Date,
    override var progress: Double,
    val channelUuid: String?,
    val channelLogoUrl: String?,
    val channelTitle: String?,
    val isChannelAvailable: Boolean,
    val isAcquired: Boolean,
    override val images: ProductImageBox?,
    override val screenshots: ImageBox,
    override val slides: ImageBox,
    val pcRating: Int? = null,
    val isPreviewBlocked: Boolean = false,
    val recordedSubtitle: String? = "",
    val scheduledSubtitle: String? = "",
    val isAdult: Boolean = false,
    override var isSelected: Boolean,
) : ProgrammeImage,
    ProgrammeLocatingInTime,
    SelectableWithUuid,
    ProgressingTileWithInfo {

    companion object {

        /**
         * With a null channel, the channel uuid falls back to programme.channelUuid, logo and
         * title stay null, and the available, acquired and adult flags all become false. The
         * scheduled subtitle receives the channel title, which is null in that case.
         */
        internal fun from(
            programme: Programme,
            channel: Channel?,
            isPreviewBlocked: Boolean = false
        ): NpvrRecordingTile {

            return NpvrRecordingTile(
                uuid = programme.uuid,
                title = programme.title,
                subtitle = programme.subtitle,
                since = programme.since,
                till = programme.till,
                progress = programme.progress,
                channelUuid = channel?.uuid ?: programme.channelUuid,
                channelLogoUrl = channel?.images?.logoUrl,
                channelTitle = channel?.title,
                isChannelAvailable = channel?.isAvailable() ?: false,
                isAcquired = channel?.isAcquired() ?: false,
                images = programme.images,
                screenshots = programme.screenshots,
                slides = programme.getSlidesImageBox(),
                pcRating = programme.pcRating,
                isPreviewBlocked = isPreviewBlocked,
                recordedSubtitle = programme.programmeRecordedSubtitle,
                scheduledSubtitle = programme.getProgrammeScheduledSubtitleWithChannelName(channel?.title),
                isAdult = channel?.isAdult ?: false,
                isSelected = false
            )
        }
    }
}
