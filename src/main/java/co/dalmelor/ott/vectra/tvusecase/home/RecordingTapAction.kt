/*
 * Handles a tap on a recording tile by passing the tile to the presenter's view navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.home

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile

class RecordingTapAction(
    private val presenter: TvHomePresenter,
    private val tile: NpvrRecordingTile
) {
    suspend operator fun invoke() {
        // Skipped without error when the view or navigator is null.
        presenter.view?.navigator?.let {
            with(presenter) { it.navigateNpvrRecordingTileTapAction(tile) }
        }
    }
}
