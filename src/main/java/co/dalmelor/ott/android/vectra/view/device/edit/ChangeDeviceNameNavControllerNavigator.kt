/*
 * Navigation for the rename dialog, with all behaviour inherited from the logout-capable
 * NavController navigator base.
 */
package co.dalmelor.ott.android.vectra.view.device.edit

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.changeDeviceName.ChangeDeviceNameDialogNavigator

/**
 * The class adds no members of its own.
 */
class ChangeDeviceNameNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    ChangeDeviceNameDialogNavigator
