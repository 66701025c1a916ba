/*
 * Section tile for selectable programme cells. It only fixes the item and cell types, passes a
 * null id, and forwards the title, adapter and background URLs to SectionTile.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.favourites.list.SelectableProgrammeCellView
import co.dalmelor.ott.vectra.usecase.shared.model.SelectableProgrammeTile

class SelectableProgrammeSectionTile(
    title: String?,
    adapter: ListAdapter<SelectableProgrammeTile, SelectableProgrammeCellView>,
    sectionBackgroundUrl: String?,
    allVodsBackgroundUrl: String?
) :
    SectionTile<SelectableProgrammeTile, SelectableProgrammeCellView>(null, title, adapter, sectionBackgroundUrl, allVodsBackgroundUrl)
