/*
 * Flattens a ChannelAndProgrammePair into one data object that holds programme fields (titles,
 * times, images, rating, catchup flag) next to channel fields (uuid, title, logo, availability,
 * deep link, adult flag). The programme's extension functions compute the three subtitle variants
 * once, when the tile is built. The from factory fills every field, and only progress can change
 * afterwards.
 */
package co.dalmelor.ott.vectra.usecase.home.model

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.epg.model.ChannelAndProgrammePair
import co.dalmelor.ott.service.programme.ProgrammeImage
import co.dalmelor.ott.service.programme.model.getLargeItemSubtitle
import co.dalmelor.ott.service.programme.model.getTvBannerItemSubtitle
import co.dalmelor.ott.service.programme.model.getTvRowItemSubtitle
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressCalculatable
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressingTileWithInfo

/**
 * The interface members are overridden by constructor properties. progress is the only var, so it
 * can be reassigned after construction. The channel fields are nullable, and deepLink defaults to
 * null.
 */
data class ProgrammeLargeTile(
    val uuid: String,
    override val title: String,
    override val subtitle: String,
    val largeSubtitle: String,
    val tvBannerItemSubtitle: String,
    val tvRowItemSubtitle: String,
    override val since: Date,
    override val till: Date,
    override var progress: Double,
    internal val channelUuid: String?,
    val channelTitle: String?,
    val channelLogoUrl: String?,
    override val images: ProductImageBox?,
    override val screenshots: ImageBox,
    override val slides: ImageBox,
    val description: String,
    val canPlayCatchup: Boolean,
    val isChannelAvailable: Boolean,
    val pcRating: Int?,
    val isPreviewBlocked: Boolean,
    val deepLink: String? = null,
    val isAdult: Boolean

): ProgrammeImage, ProgressCalculatable, ProgressingTileWithInfo {

    companion object {
        /**
         * Copies values from pair.programme and pair.channel. channelLogoUrl becomes null when the
         * channel has no images, and a null channel isAdult is stored as false. isPreviewBlocked
         * does not come from the pair: callers pass it, and it defaults to false.
         */
        internal fun from(
            pair: ChannelAndProgrammePair,
            isPreviewBlocked: Boolean = false
        ): ProgrammeLargeTile = ProgrammeLargeTile(
            uuid = pair.programme.uuid,
            title = pair.programme.title,
            subtitle = pair.programme.subtitle,
            largeSubtitle = pair.programme.getLargeItemSubtitle(),
            tvBannerItemSubtitle = pair.programme.getTvBannerItemSubtitle(),
            tvRowItemSubtitle = pair.programme.getTvRowItemSubtitle(),
            since = pair.programme.since,
            till = pair.programme.till,
            progress = pair.programme.progress,
            channelUuid = pair.channel.uuid,
            channelTitle = pair.channel.title,
            channelLogoUrl = pair.channel.images?.logoUrl,
            images = pair.programme.images,
            screenshots = pair.programme.screenshots,
            slides = pair.programme.getSlidesImageBox(),
            description = pair.programme.description,
            canPlayCatchup = pair.programme.canPlayCatchup(),
            isChannelAvailable = pair.channel.isAvailable(),
            pcRating = pair.programme.pcRating,
            isPreviewBlocked = isPreviewBlocked,
            deepLink = pair.channel.context.deepLink,
            isAdult = pair.channel.isAdult ?: false
        )
    }

}
