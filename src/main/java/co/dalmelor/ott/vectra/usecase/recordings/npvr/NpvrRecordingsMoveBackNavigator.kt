/*
 * Navigator for the network recordings screen. It joins the recordings navigation with moving back
 * and with routes to channel details, a more-options view and set-top-box recordings.
 */
package co.dalmelor.ott.vectra.usecase.recordings.npvr

import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToChannelDetails
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToMoreOptionsView
import co.dalmelor.ott.vectra.usecase.base.navigation.CanNavigateToStbRecordings
import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator
import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsNavigator

interface NpvrRecordingsMoveBackNavigator : RecordingsNavigator, MoveBackNavigator,
    CanNavigateToChannelDetails,
    CanNavigateToMoreOptionsView, CanNavigateToStbRecordings
