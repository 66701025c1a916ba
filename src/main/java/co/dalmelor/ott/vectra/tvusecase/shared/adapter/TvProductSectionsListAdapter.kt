/*
 * Section list adapter whose sections hold recording tiles that can be marked for deletion. Each
 * public method first gathers every section adapter's items through getSelectableItems. It then
 * either clears all marks and notifies the list, or returns the marked tiles in section order.
 */
package co.dalmelor.ott.vectra.tvusecase.shared.adapter

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.usecase.base.delete.SelectableItemsHandler
import co.dalmelor.ott.vectra.usecase.base.model.Selectable
import co.dalmelor.ott.vectra.usecase.shared.adapter.base.BaseProductSectionsListAdapter

class TvProductSectionsListAdapter : BaseProductSectionsListAdapter(),
    SelectableItemsHandler<NpvrRecordingTile> {

    override fun clearItemSelectionAndNotifyAboutChange() {
        getSelectableItems().forEach {
            unselectAllElementsFromCollection(it)
        }
        // The list is notified once, after every section has been cleared, so the cells redraw
        // without their marks.
        notifyItemsChanged()
    }

    private fun unselectAllElementsFromCollection(collection: Collection<Selectable>) {
        collection.forEach {
            it.isSelected = false
        }
    }

    override fun getMarkedItems(): List<NpvrRecordingTile> = ArrayList<NpvrRecordingTile>().apply {
        getSelectableItems().toMutableList().forEach { collection ->
            collection.forEach {
                if (it.isSelected) add(it)
            }
        }
    }

    private fun getSelectableItems(): List<Collection<NpvrRecordingTile>> {
        val listOfCollections = ArrayList<Collection<NpvrRecordingTile>>()
        items.forEach {
            it.adapter.items.makeSelectableElements()?.apply { listOfCollections.add(this) }
        }

        return listOfCollections
    }

    // Unchecked cast: the element types are not verified
    @Suppress("UNCHECKED_CAST")
    private fun Collection<Any>.makeSelectableElements(): Collection<NpvrRecordingTile>? {
        // Because of type erasure, the as? check only tests for a Collection, so it never yields
        // null here and each section's list is returned.
        return this as? Collection<NpvrRecordingTile>
    }
}
