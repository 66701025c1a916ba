package co.dalmelor.ott.vectra.usecase.shared.pagingSection.builder.content.sectionTile

import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile

/**
 * Builds one section tile with its own list adapter.
 */
interface SectionTileBuilder<ItemType, CellType> {
    suspend fun build(): SectionTile<ItemType, CellType>
}
