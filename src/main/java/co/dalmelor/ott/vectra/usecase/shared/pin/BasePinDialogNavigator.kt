/*
 * Shared navigator type for PIN dialogs; it adds nothing to LogoutNavigator.
 */
package co.dalmelor.ott.vectra.usecase.shared.pin

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface BasePinDialogNavigator : LogoutNavigator
