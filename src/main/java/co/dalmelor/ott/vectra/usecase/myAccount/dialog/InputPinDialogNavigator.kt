/*
 * Navigator for the PIN input dialog, offering only logout navigation.
 */
package co.dalmelor.ott.vectra.usecase.myAccount.dialog

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface InputPinDialogNavigator : LogoutNavigator
