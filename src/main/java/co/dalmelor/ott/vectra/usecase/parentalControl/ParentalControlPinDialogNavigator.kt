/*
 * Navigator for the parental-control PIN dialog, offering only logout navigation.
 */
package co.dalmelor.ott.vectra.usecase.parentalControl

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface ParentalControlPinDialogNavigator : LogoutNavigator
