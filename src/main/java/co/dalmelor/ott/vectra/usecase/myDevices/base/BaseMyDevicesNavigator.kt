/*
 * Base navigator for device screens, adding nothing to Navigator itself.
 */
package co.dalmelor.ott.vectra.usecase.myDevices.base

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

interface BaseMyDevicesNavigator : Navigator
