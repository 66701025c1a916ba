/*
 * Recordings navigator for the side-menu screen, adding the menu routes to the recordings routes.
 */
package co.dalmelor.ott.vectra.usecase.recordings.sideMenu

import co.dalmelor.ott.vectra.usecase.base.navigation.MenuNavigator
import co.dalmelor.ott.vectra.usecase.recordings.base.RecordingsNavigator

interface RecordingsSideMenuNavigator : RecordingsNavigator, MenuNavigator
