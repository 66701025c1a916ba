/*
 * Supplies an OnRecordingsLongPressAction whose long press on a NpvrRecordingTile returns without
 * doing anything with the tile.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsLongPressAction

class BaseTvSectionsPresenterRecordingsLongPressAction : OnRecordingsLongPressAction {
    override fun onLongPress(tile: NpvrRecordingTile) {
    }
}
