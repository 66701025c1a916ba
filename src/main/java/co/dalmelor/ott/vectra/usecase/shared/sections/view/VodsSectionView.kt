/*
 * Binds SectionView to VOD tiles and VOD cells, and adds control over the row's "all" button and
 * its title.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections.view

import co.dalmelor.ott.vectra.usecase.shared.cell.vod.VodWithImageCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.VodSectionTile
import co.dalmelor.ott.vectra.usecase.vodList.model.VodTile

/**
 * A VOD row with an optional "all" button.
 */
interface VodsSectionView : SectionView<VodTile, VodWithImageCellView> {
    /**
     * The section tile is handed over together with the action, so the tap can pass that same tile
     * back to it.
     */
    fun setOnAllTapAction(action: (VodSectionTile) -> Unit, item: VodSectionTile)

    fun showAllButton(title: String?)

    fun hideAllButton()
}
