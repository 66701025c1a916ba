/*
 * Device-limit navigator contract; it only inherits MoveBackNavigator.
 */
package co.dalmelor.ott.vectra.usecase.deviceLimit.base

import co.dalmelor.ott.vectra.usecase.base.navigation.MoveBackNavigator

interface BaseDeviceLimitNavigator : MoveBackNavigator
