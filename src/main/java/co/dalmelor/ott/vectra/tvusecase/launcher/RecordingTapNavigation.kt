/*
 * Launcher presenter extension that sends a tap on a recording tile to the view's navigator.
 */
package co.dalmelor.ott.vectra.tvusecase.launcher

import co.dalmelor.ott.vectra.tvusecase.recording.model.NpvrRecordingTile

private suspend fun BaseLauncherPresenter<*>.navigateRecordingTap(tile: NpvrRecordingTile) {
    // A null view or navigator makes this call do nothing.
    view?.navigator?.let { it.navigateNpvrRecordingTileTapAction(tile) }
}
