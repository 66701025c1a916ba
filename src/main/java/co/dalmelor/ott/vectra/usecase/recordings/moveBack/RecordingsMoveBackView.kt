/*
 * Recordings view bound to RecordingsMoveBackNavigator, adding no members of its own.
 */
package co.dalmelor.ott.vectra.usecase.recordings.moveBack

import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsView

interface RecordingsMoveBackView : RecordingsView<RecordingsMoveBackNavigator> {


}
