package co.dalmelor.ott.vectra.usecase.vod.base

import co.dalmelor.ott.vectra.usecase.base.navigation.Navigator

/**
 * Common base of the VOD screens' navigators.
 */
interface BaseVodNavigator : Navigator
