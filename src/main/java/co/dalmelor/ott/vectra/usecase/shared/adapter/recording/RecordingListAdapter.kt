/*
 * Shows recordings as cells in a delete-mode list, where the base class takes the selecting-mode
 * provider and tap action and this subclass fills in text and icon.
 */
package co.dalmelor.ott.vectra.usecase.shared.adapter.recording

import co.dalmelor.ott.vectra.usecase.base.adapter.OnTapAction
import co.dalmelor.ott.vectra.usecase.base.delete.DeleteModeAdapter
import co.dalmelor.ott.vectra.usecase.base.edit.SelectingModeProvider
import co.dalmelor.ott.vectra.usecase.recordings.list.RecordingCellView
import co.dalmelor.ott.vectra.usecase.shared.model.RecordingTile

class RecordingListAdapter(
        selectingModeProvider: SelectingModeProvider,
        onRecordingTapAction: OnTapAction<RecordingTile>
) : DeleteModeAdapter<RecordingTile, RecordingCellView>(selectingModeProvider, onRecordingTapAction) {

    override fun bindView(view: RecordingCellView, item: RecordingTile) {
        // The base binding runs first, then the cell gets the recording name, description and
        // recording icon.
        super.bindView(view, item)
        view.setTitleText(item.recordingName)
        view.setSubtitleText(item.description)
        view.showRecordingIcon()
    }

    /**
     * The cell receives both the action and the item, so it wires the tap itself.
     */
    override fun setOnDeletableCellTapAction(action: OnTapAction<RecordingTile>, item: RecordingTile, view: RecordingCellView) {
        view.setOnDeletableCellTapAction(action, item)
    }
}
