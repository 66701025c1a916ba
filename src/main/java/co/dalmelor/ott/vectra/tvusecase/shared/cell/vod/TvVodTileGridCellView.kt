/*
 * Describes a TV grid cell for an image-backed VOD tile, adding text setters, price support and a
 * choice of metadata side.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.cell.vod

import co.dalmelor.ott.vectra.tvusecase.shared.cell.util.PriceView
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView

interface TvVodTileGridCellView : VodWithImageCellView, StringFromStringKeyProvider, PriceView {
    fun setTitle(title: String)
    fun setSubtitle(subtitle: String)
    fun setDescription(description: String)
    fun showMetadataFromLeft()
    fun showMetadataFromRight()
    /**
     * The action takes no arguments, so it must capture any tile data it needs.
     */
    fun setOnFocusedAction(action: () -> Unit)
}
