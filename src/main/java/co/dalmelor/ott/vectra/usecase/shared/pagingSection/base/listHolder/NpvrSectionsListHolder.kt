/*
 * Declares a holder for one screen list of section tiles whose selectable items are NPVR recording
 * tiles. Callers append sections with addItem and then report how many were added, so the adapter
 * can announce those positions as inserted.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.delete.SelectableItemsHandler
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

interface NpvrSectionsListHolder : SelectableItemsHandler<NpvrRecordingTile> {

    val listAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>

    fun isEmpty(): Boolean

    fun addItem(section: SectionTile<*, *>)

    fun notifyItemsChanged()

    /**
     * numberOfSections is the count of sections just appended at the end of the list.
     */
    fun notifySectionsAboutInsertionNumberOfItems(numberOfSections: Int)

    fun clear()
}
