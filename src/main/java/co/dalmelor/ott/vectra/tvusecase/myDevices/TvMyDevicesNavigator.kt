package co.dalmelor.ott.vectra.tvusecase.myDevices

import co.dalmelor.ott.vectra.usecase.myDevices.base.BaseMyDevicesNavigator

/**
 * The TV device list renames devices in place and adds no destination of its own.
 */
interface TvMyDevicesNavigator : BaseMyDevicesNavigator
