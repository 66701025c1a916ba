/*
 * Navigator contract for series VOD screens, adding nothing to VodNavigator.
 */
package co.dalmelor.ott.vectra.usecase.series

import co.dalmelor.ott.vectra.usecase.vod.VodNavigator

interface VodSeriesNavigator : VodNavigator
