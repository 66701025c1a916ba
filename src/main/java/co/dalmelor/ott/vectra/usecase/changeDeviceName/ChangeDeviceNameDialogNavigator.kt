/*
 * The device-name dialog's only navigation is LogoutNavigator's move to log-in.
 */
package co.dalmelor.ott.vectra.usecase.changeDeviceName

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface ChangeDeviceNameDialogNavigator : LogoutNavigator
