/*
 * Declares what every zapping cell offers: parental-control preview blocking for programme tiles,
 * availability display, a channel logo and string lookup, plus focus control, subtitle text and
 * progress.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.channel.zapping

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.programme.model.ProgrammeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.AvailabilityDisplayingView
import co.dalmelor.ott.vectra.usecase.shared.cell.base.CellViewWithChannelLogo
import co.dalmelor.ott.vectra.usecase.shared.cell.programme.ParentalControlBlockPreviewCellView

interface TvPlayerBaseZappingCellView : ParentalControlBlockPreviewCellView<ProgrammeTile>, AvailabilityDisplayingView, CellViewWithChannelLogo, StringFromStringKeyProvider{

    fun focusItem()

    fun unfocusItem()

    fun setSubtitleText(subtitle: String)

    /**
     * The adapter passes the tile's progress through unchanged, with no scaling.
     */
    fun setProgress(progress: Double)

}
