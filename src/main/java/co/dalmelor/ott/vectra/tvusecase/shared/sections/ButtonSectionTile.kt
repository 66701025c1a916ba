/*
 * Wraps a button list adapter as a SectionTile with no id and no background URLs.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.shared.cell.ButtonCellView
import co.dalmelor.ott.vectra.tvusecase.shared.model.button.ButtonTile
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

class ButtonSectionTile(
        title: String?,
        adapter: ListAdapter<ButtonTile, ButtonCellView>)
    : SectionTile<ButtonTile, ButtonCellView>(null,
        title,
        adapter) {

    companion object {
        /**
         * Builds the tile with a null title as well, so it carries neither id nor title. The
         * adapter is taken as given, and this factory sets no items in it.
         */
        fun from(adapter: ListAdapter<ButtonTile, ButtonCellView>): ButtonSectionTile {
            return ButtonSectionTile(null,
                    adapter)
        }
    }
}
