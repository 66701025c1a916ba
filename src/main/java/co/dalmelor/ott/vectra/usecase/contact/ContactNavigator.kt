/*
 * The contact screen's only navigation is logging out to the log-in screen.
 */
package co.dalmelor.ott.vectra.usecase.contact

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface ContactNavigator : LogoutNavigator
