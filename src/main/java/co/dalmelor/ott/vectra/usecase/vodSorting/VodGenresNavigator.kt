/*
 * Navigator of the VOD genres screen; it adds nothing to LogoutNavigator.
 */
package co.dalmelor.ott.vectra.usecase.vodSorting

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface VodGenresNavigator : LogoutNavigator
