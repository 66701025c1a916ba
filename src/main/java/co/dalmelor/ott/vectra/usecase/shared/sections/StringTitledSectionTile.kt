/*
 * Minimal base pairing an optional title with an adapter, with no id or backgrounds.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter

abstract class StringTitledSectionTile<ItemType, CellType>(val title: String?, open val adapter: ListAdapter<ItemType, CellType>)
