/*
 * Common base for list sections, pairing an optional id and title with the adapter that shows the
 * items.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter

abstract class SectionTile<ItemType, CellType>(val id: Int?, val title: String?, open val adapter: ListAdapter<ItemType, CellType>, open val sectionBackgroundUrl: String? = null, open val allVodsBackgroundUrl: String? = null)
