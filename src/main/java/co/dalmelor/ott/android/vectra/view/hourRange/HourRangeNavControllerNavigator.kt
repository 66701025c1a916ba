/*
 * Binds the hour-range navigator interface to the shared logout-capable nav-controller navigator,
 * adding no behaviour of its own.
 */
package co.dalmelor.ott.android.vectra.view.hourRange

import co.dalmelor.ott.android.vectra.navigation.logout.BaseLogoutNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour.HourRangeNavigator

class HourRangeNavControllerNavigator :
    BaseLogoutNavControllerNavigator(), HourRangeNavigator
