/*
 * Navigator for the my devices screen, joining the base devices navigator with logout navigation.
 */
package co.dalmelor.ott.vectra.usecase.myDevices

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator
import co.dalmelor.ott.vectra.usecase.myDevices.base.BaseMyDevicesNavigator

interface MyDevicesNavigator : BaseMyDevicesNavigator, LogoutNavigator
