/*
 * Declares a holder for one screen list of section tiles whose selectable items carry a uuid.
 * Sections are added one by one, then the count of newly appended sections is passed on so their
 * positions can be announced as inserted.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.delete.SelectableItemsHandler
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface SectionsListHolder : SelectableItemsHandler<SelectableWithUuid> {

    val listAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>

    fun isEmpty(): Boolean

    fun addItem(section: SectionTile<*, *>)

    fun notifyItemsChanged()

    /**
     * numberOfSections counts only the sections appended last.
     */
    fun notifySectionsAboutInsertionNumberOfItems(numberOfSections: Int)

    fun clear()
}
