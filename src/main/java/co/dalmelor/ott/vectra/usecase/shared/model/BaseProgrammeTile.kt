/*
 * Abstract base for programme tiles that holds the programme's times, its channel details, access
 * flags and artwork. Its constructor properties supply the members required by ProgrammeImage,
 * ProgressCalculatable and ProgressingTileWithInfo. Progress is the only mutable value, so it can
 * be updated after the tile is built.
 */
package co.dalmelor.ott.vectra.usecase.shared.model

import co.dalmelor.ott.service.api.model.ProductImageBox
import co.dalmelor.ott.service.api.model.image.ImageBox
import co.dalmelor.ott.service.programme.ProgrammeImage
import co.dalmelor.ott.util.date.Date
import co.dalmelor.ott.util.date.formatter.AtendeDateFormatter

abstract class BaseProgrammeTile(
    val uuid: String,
    override val title: String,
    override val subtitle: String,
    override val since: Date,
    override val till: Date,
    override var progress: Double,
    val channelUuid: String?,
    val channelLogoUrl: String?,
    val channelTitle: String?,
    val isChannelFavourited: Boolean,
    val isChannelAvailable: Boolean,
    val isPreviewBlocked: Boolean,
    val isAcquired: Boolean,
    override val images: ProductImageBox?,
    override val screenshots: ImageBox,
    override val slides: ImageBox,
    val catchupAvailable: Boolean
) : ProgrammeImage, ProgressCalculatable, ProgressingTileWithInfo {
    /**
     * Recomputed on every read from since through AtendeDateFormatter.encodeTime, so it never
     * holds a stale string.
     */
    val sinceTime: String
        get() = AtendeDateFormatter.encodeTime(since)

}
