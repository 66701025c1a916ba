/*
 * Builds a one-item section that shows a metadata line and a description. The from factory fills
 * the adapter first, then wraps it in a SectionTile with neither id nor title.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.DescriptionCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.description.DescriptionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class DescriptionSectionTile(
        adapter: ListAdapter<DescriptionTile, DescriptionCellView>)
    : SectionTile<DescriptionTile, DescriptionCellView>(null,
        null,
        adapter) {

    companion object {
        /**
         * Sets the adapter's items to a list of exactly one DescriptionTile and notifies it. The
         * same adapter instance is then handed to the returned tile, so later changes to it show
         * in that tile.
         */
        fun from(metadata: String, description: String, adapter: ListAdapter<DescriptionTile, DescriptionCellView>): DescriptionSectionTile {
            adapter.setItemsAndNotifyAboutChange(listOf(DescriptionTile.from(
                    metadata,
                    description)))
            return DescriptionSectionTile(adapter)
        }
    }
}
