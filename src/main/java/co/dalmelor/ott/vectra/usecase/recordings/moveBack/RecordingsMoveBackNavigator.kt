/*
 * Recordings navigator for a screen opened from elsewhere, adding going back to the recordings
 * routes.
 */
package co.dalmelor.ott.vectra.usecase.recordings.moveBack

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsNavigator

interface RecordingsMoveBackNavigator : RecordingsNavigator, MoveBackNavigator
