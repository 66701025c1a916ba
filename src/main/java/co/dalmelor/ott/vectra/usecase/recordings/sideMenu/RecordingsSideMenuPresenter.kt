package co.dalmelor.ott.vectra.usecase.recordings.sideMenu

import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsPresenter

/**
 * Set-top box recordings opened from the side menu.
 */
class RecordingsSideMenuPresenter : RecordingsPresenter<RecordingsSideMenuView, RecordingsSideMenuNavigator>()
