/*
 * Wraps an image-button adapter as a SectionTile with no id and no background URLs.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.ImageButtonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.imageButton.ImageButtonTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class ImageButtonSectionTile(
        title: String?,
        adapter: ListAdapter<ImageButtonTile, ImageButtonCellView>)
    : SectionTile<ImageButtonTile, ImageButtonCellView>(null,
        title,
        adapter) {

    companion object {
        /**
         * Builds the tile with a null title as well, so neither id nor title is set. This factory
         * adds no items, so the caller fills the adapter.
         */
        fun from(adapter: ListAdapter<ImageButtonTile, ImageButtonCellView>): ImageButtonSectionTile {
            return ImageButtonSectionTile(null,
                    adapter)
        }
    }
}
