/*
 * Holds every section of a screen in one outer adapter, each section wrapping an inner adapter of
 * tiles that are treated as selectable items with a uuid. Marked items are found, and marks
 * cleared, by visiting the inner items of every section, since the selected flag is kept on each
 * tile. After appending sections with addItem, the caller reports their count so the last
 * positions of the adapter are notified as inserted; calling this before the items are added would
 * point at the wrong positions.
 */
package co.dalmelor.ott.vectra.usecase.shared.pagingSection.base.listHolder

import co.dalmelor.ott.vectra.list.adapter.ListAdapter
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.base.model.SelectableWithUuid
import co.dalmelor.ott.vectra.usecase.shared.sections.SectionTile
import co.dalmelor.ott.vectra.usecase.shared.sections.view.SectionView

class SectionsListHolderImpl(
    override val listAdapter: ListAdapter<SectionTile<Any, Any>, SectionView<Any, Any>>
) : SectionsListHolder {

    /**
     * Walks sections in list order and returns every tile whose isSelected is true, as one flat
     * list.
     */
    override fun getMarkedItems(): List<SelectableWithUuid> {
        return getSelectableItems()
            .flatMap { it }
            .filter { it.isSelected }
    }

    override fun clearItemSelectionAndNotifyAboutChange() {
        // Marks are cleared on the tiles first, then a single change notification refreshes all
        // sections.
        val selectableItemsLists = getSelectableItems()
        selectableItemsLists.forEach { elements -> unselectAllElementsFromCollection(elements) }
        notifyItemsChanged()
    }

    private fun getSelectableItems(): List<Collection<SelectableWithUuid>> {
        return listAdapter.items
            .map { it.adapter.items }
            .map { collection -> makeSelectableElements(collection) }
            .filterNotNull()
    }

    private fun makeSelectableElements(collection: Collection<Any>): Collection<SelectableWithUuid>? {
        return collection as? Collection<SelectableWithUuid>
    }

    private fun unselectAllElementsFromCollection(collection: Collection<Selectable>) {
        collection.forEach { it.isSelected = false }
    }

    override fun isEmpty(): Boolean {
        // Counts sections in the outer adapter, not tiles.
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
        // For 5 items after 2 downloaded sections the range 3..4 gives [3, 4]; with 0 the range
        // 5..4 is empty and nothing is notified.
        return (numberOfItems - numberOfDownloadedSections..numberOfItems - 1).toList().toTypedArray()
    }

    override fun clear() {
        listAdapter.clearItemsAndNotifyAboutChange()
    }
}
