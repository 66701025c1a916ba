/*
 * Joins the shared add-device navigator and the TV home navigator into one interface.
 */
package co.dalmelor.ott.vectra.tvusecase.addDevice

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.addDevice.base.BaseAddDeviceNavigator

interface TvAddDeviceNavigator : BaseAddDeviceNavigator, TvBaseHomeNavigator
