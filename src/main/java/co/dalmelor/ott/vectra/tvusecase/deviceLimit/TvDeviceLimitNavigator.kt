/*
 * Device-limit navigator for TV that combines base device-limit and TV home navigation.
 */
package co.dalmelor.ott.vectra.tvusecase.deviceLimit

import co.dalmelor.ott.vectra.tvusecase.base.home.TvBaseHomeNavigator
import co.dalmelor.ott.vectra.usecase.deviceLimit.base.BaseDeviceLimitNavigator

interface TvDeviceLimitNavigator : BaseDeviceLimitNavigator, TvBaseHomeNavigator
