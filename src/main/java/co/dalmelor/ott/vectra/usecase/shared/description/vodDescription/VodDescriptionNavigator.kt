/*
 * Navigator of the VOD description; it adds nothing to LogoutNavigator.
 */
package co.dalmelor.ott.vectra.usecase.shared.description.vodDescription

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface VodDescriptionNavigator : LogoutNavigator
