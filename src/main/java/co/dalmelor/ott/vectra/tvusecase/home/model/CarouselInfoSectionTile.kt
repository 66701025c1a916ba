/*
 * Wraps one ProgrammeLargeTile as a section whose content sits entirely in a LargeInfoRowAdapter,
 * with both leading base-class arguments null.
 */
package co.dalmelor.ott.vectra.tvusecase.home.model

import co.dalmelor.ott.vectra.tvusecase.shared.adapter.LargeInfoRowAdapter
import co.dalmelor.ott.vectra.usecase.home.model.ProgrammeLargeTile
import co.dalmelor.ott.vectra.usecase.shared.cell.carousel.LargeInfoRowCellView
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

data class CarouselInfoSectionTile(override val adapter: LargeInfoRowAdapter) :
    SectionTile<ProgrammeLargeTile, LargeInfoRowCellView>(null, null, adapter) {

    companion object {
        internal fun from(section: ProgrammeLargeTile, adapter: LargeInfoRowAdapter): CarouselInfoSectionTile {
            // Replaces the adapter's items with just this tile before the section is built.
            adapter.setItemsAndNotifyAboutChange(listOf(section))

            return CarouselInfoSectionTile(adapter)
        }
    }
}
