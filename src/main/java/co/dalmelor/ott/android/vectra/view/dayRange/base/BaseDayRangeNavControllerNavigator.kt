/*
 * Abstract base for day-range navigators, adding the DayRangeNavigator contract on top of logout
 * nav-controller navigation.
 */
package co.dalmelor.ott.android.vectra.view.dayRange.base

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangeNavigator

abstract class BaseDayRangeNavControllerNavigator : BaseLogoutNavControllerNavigator(),
    DayRangeNavigator
