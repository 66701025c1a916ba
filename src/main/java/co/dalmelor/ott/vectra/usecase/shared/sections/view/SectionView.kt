/*
 * A row's item and cell types fix which ListAdapter it accepts, and its title is nullable.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections.view

import co.dalmelor.ott.vectra.list.adapter.ListAdapter

/**
 * A titled row of cells.
 */
interface SectionView<ItemType, CellType> {
    fun setTitle(title: String?)

    fun setAdapter(adapter: ListAdapter<ItemType, CellType>)
}
