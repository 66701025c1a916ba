/*
 * Wraps a text-button adapter as a SectionTile with no id and no background URLs. Its from factory
 * also leaves the title null.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.TextButtonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.textButton.TextButtonTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class TextButtonSectionTile(
        title: String?,
        adapter: ListAdapter<TextButtonTile, TextButtonCellView>)
    : SectionTile<TextButtonTile, TextButtonCellView>(null,
        title,
        adapter) {

    companion object {
        /**
         * Builds the tile with a null title and the adapter as given. It adds no items, so the
         * caller fills the adapter.
         */
        fun from(adapter: ListAdapter<TextButtonTile, TextButtonCellView>): TextButtonSectionTile {
            return TextButtonSectionTile(null,
                    adapter)
        }
    }
}
