package co.dalmelor.ott.vectra.usecase.shared.cell.programme

import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.model.ProgressingTileWithInfo

/**
 * A cell whose preview can be hidden behind a parental-control or adult title.
 */
interface ParentalControlBlockPreviewCellView<TileType : ProgressingTileWithInfo> : StringFromStringKeyProvider {
    fun setTitleText(title: String)

    fun increaseTitleMaxLines()

    fun showSubtitle()

    fun hideSubtitle()

    /**
     * Null clears the image.
     */
    fun setBackgroundImageUrl(backgroundImageUrl: String?)
}
