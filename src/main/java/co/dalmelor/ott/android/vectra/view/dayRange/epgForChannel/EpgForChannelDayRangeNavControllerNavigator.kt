package co.dalmelor.ott.android.vectra.view.dayRange.epgForChannel

import co.dalmelor.ott.android.vectra.view.dayRange.base.BaseDayRangeNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel.EpgForChannelDayRangeNavigator

/**
 * The channel EPG's day picker; all navigation comes from the day-range base.
 */
class EpgForChannelDayRangeNavControllerNavigator : BaseDayRangeNavControllerNavigator(), EpgForChannelDayRangeNavigator
