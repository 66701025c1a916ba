package co.dalmelor.ott.vectra.usecase.recordings.moveBack

import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsPresenter

/**
 * Set-top box recordings opened from another screen, with a way back.
 */
class RecordingsMoveBackPresenter : RecordingsPresenter<RecordingsMoveBackView, RecordingsMoveBackNavigator>()
