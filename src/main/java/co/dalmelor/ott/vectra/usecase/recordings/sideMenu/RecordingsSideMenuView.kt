/*
 * Declares the view contract for the recordings side menu, bound to its own navigator type.
 */
package co.dalmelor.ott.vectra.usecase.recordings.sideMenu

import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsView

interface RecordingsSideMenuView : RecordingsView<RecordingsSideMenuNavigator>
