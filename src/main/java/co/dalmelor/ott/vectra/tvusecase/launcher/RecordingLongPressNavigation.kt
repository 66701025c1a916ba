/*
 * Launcher presenter extension that sends a long press on a recording tile to the view's
 * navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile

private suspend fun BaseLauncherPresenter<*>.navigateRecordingLongPress(tile: NpvrRecordingTile) {
    // If the view or its navigator is null, the press is dropped without error.
    view?.navigator?.let { it.navigateNpvrRecordingTileLongPressAction(tile) }
}
