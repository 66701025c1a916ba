/*
 * Supplies an OnRecordingsTapAction; a tap on a NpvrRecordingTile returns at once and leaves the
 * tile unused.
 */
package co.dalmelor.ott.vectra.tvusecase.pagingSection.presenter

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile
import co.dalmelor.ott.vectra.tvusecase.shared.cell.recordings.OnRecordingsTapAction

class BaseTvSectionsPresenterRecordingsTapAction : OnRecordingsTapAction {
    override fun onTap(tile: NpvrRecordingTile) {
    }
}
