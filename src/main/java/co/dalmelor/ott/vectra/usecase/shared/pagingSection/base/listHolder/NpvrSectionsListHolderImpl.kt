/*
 * Keeps all sections of a screen in one outer adapter, where each section has an inner adapter of
 * tiles, and treats those tiles as NPVR recording tiles for marking. Selection lives on the tiles
 * themselves, so it is read and cleared by walking every section's inner items. Sections are
 * appended with addItem, and notifySectionsAboutInsertionNumberOfItems must come after that,
 * because the inserted positions are worked out from the adapter's current size.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

class NpvrSectionsListHolderImpl(
    override val listAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>
) : NpvrSectionsListHolder {

    /**
     * Flattens the tiles of all sections into one list, section by section, and keeps those whose
     * isSelected flag is set; with no sections the result is empty.
     */
    override fun getMarkedItems(): List<NpvrRecordingTile> =
        getSelectableItems()
            .flatMap { it }
            .filter { it.isSelected }

    override fun clearItemSelectionAndNotifyAboutChange() {
        // Unselects the tiles in place and then notifies the outer adapter once, so every section
        // redraws without its marks.
        val selectableItemsLists = getSelectableItems()
        selectableItemsLists.forEach { elements -> unselectAllElementsFromCollection(elements) }
        notifyItemsChanged()
    }

    private fun getSelectableItems(): List<Collection<NpvrRecordingTile>> =
        listAdapter.items
            .map { it.adapter.items }
            .map { collection -> makeSelectableElements(collection) }
            .filterNotNull()

    private fun makeSelectableElements(collection: Collection<Any>): Collection<NpvrRecordingTile>? {
        return collection as? Collection<NpvrRecordingTile>
    }

    private fun unselectAllElementsFromCollection(collection: Collection<Selectable>) {
        collection.forEach { it.isSelected = false }
    }

    override fun isEmpty(): Boolean {
        return listAdapter.numberOfItems == 0
    }

    override fun addItem(section: SectionTile<*, *>) {
        // Sections of every kind share the one list of the screen.
        @Suppress("UNCHECKED_CAST")
        listAdapter.addItem(section as SectionTile<Any, Any>)
    }

    override fun notifyItemsChanged() {
        listAdapter.notifyItemsChanged()
    }

    override fun notifySectionsAboutInsertionNumberOfItems(numberOfSections: Int) {
        val insertPositions = makeInsertPositionsWhenDownloadedNumberOfSections(numberOfSections)
        notifySectionsAboutInsertion(insertPositions)
    }

    private fun notifySectionsAboutInsertion(positions: Array<Int>) {
        listAdapter.notifyItemsAtPositionsInserted(positions)
    }

    // Positions of the last numberOfDownloadedSections items in the adapter
    private fun makeInsertPositionsWhenDownloadedNumberOfSections(numberOfDownloadedSections: Int): Array<Int> {
        val numberOfItems = listAdapter.numberOfItems
        // With 10 items after 3 downloaded sections, the range 7..9 gives [7, 8, 9]; a count of 0
        // gives the empty range 10..9.
        return (numberOfItems - numberOfDownloadedSections..numberOfItems - 1).toList().toTypedArray()
    }

    override fun clear() {
        listAdapter.clearItemsAndNotifyAboutChange()
    }
}
