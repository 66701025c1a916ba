package co.dalmelor.ott.vectra.main

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * Navigator of the main activity; the screens inside it have their own.
 */
interface MainNavigator : Navigator
