/*
 * Navigation for the settings dialog, limited to what MoveBackNavigator declares.
 */
package co.dalmelor.ott.vectra.usecase.player.settings

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface PlayerSettingsDialogNavigator : MoveBackNavigator
