package co.dalmelor.ott.vectra.tvusecase.myDevices

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * The device list renames devices in place and navigates nowhere.
 */
interface TvMyDevicesNavigator : Navigator
