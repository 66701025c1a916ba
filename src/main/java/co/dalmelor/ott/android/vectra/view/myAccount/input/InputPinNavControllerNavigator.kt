package co.dalmelor.ott.android.vectra.view.myAccount.input

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.myAccount.dialog.InputPinDialogNavigator

/**
 * Navigator implementation responsible for navigation between screens related with [InputPinDialog].
 */
class InputPinNavControllerNavigator : BaseLogoutNavControllerNavigator(), InputPinDialogNavigator
