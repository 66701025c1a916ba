/*
 * Navigation contract for the replace-device screen, adding nothing to the device-limit base.
 */
package co.dalmelor.ott.vectra.usecase.replaceDevice

import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitNavigator

interface ReplaceDeviceNavigator : BaseDeviceLimitNavigator
