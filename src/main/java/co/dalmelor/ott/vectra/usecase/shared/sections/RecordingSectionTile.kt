/*
 * Section tile for recordings that supports a delete mode. It narrows the adapter to a
 * DeleteModeAdapter so it can report which tiles are selected and clear that selection. The
 * factory loads the adapter and builds the tile, leaving both background URLs at their null
 * defaults.
 */
package co.dalmelor.ott.vectra.usecase.shared.sections

import co.dalmelor.ott.service.api.model.Section
import co.dalmelor.ott.vectra.string.StringKey
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeAdapter
import co.dalmelor.ott.vectra.usecase.base.delete.ItemSelectionClearable
import co.dalmelor.ott.vectra.usecase.base.delete.MarkedItemsProvider
import co.dalmelor.ott.vectra.usecase.base.view.StringFromStringKeyProvider
import co.dalmelor.ott.vectra.usecase.recordings.list.RecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.adapter.recording.RecordingListAdapter
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

class RecordingSectionTile(
    title: String?,
    override val adapter: DeleteModeAdapter<RecordingTile, RecordingCellView>
) : SectionTile<RecordingTile, RecordingCellView>(null, title, adapter), MarkedItemsProvider<RecordingTile>, ItemSelectionClearable {

    /**
     * Reads the adapter's current items, so the result matches whatever the adapter holds at call
     * time, in adapter order. It is empty when nothing is selected.
     */
    override fun getMarkedItems(): List<RecordingTile> {
        return adapter.items.filter { it.isSelected }
    }

    override fun clearItemSelectionAndNotifyAboutChange() {
        adapter.clearItemSelectionAndNotifyAboutChange()
    }

    companion object {
        fun from(
            section: Section<RecordingTile>?,
            adapter: RecordingListAdapter,
            stringProvider: StringFromStringKeyProvider?
        ): RecordingSectionTile? {

            // A null section or null items return null without touching the adapter. Items go to
            // the adapter as they are, with no conversion.
            if (section == null) {
                return null
            }

            val items = section.items ?: return null

            adapter.setItemsAndNotifyAboutChange(items)

            return RecordingSectionTile(
                title = StringKey.fromCommonString(section.title)?.let { stringProvider?.getString(it) },
                adapter = adapter
            )
        }
    }
}
