/*
 * Day range navigator for the per-channel EPG, adding nothing to DayRangeNavigator.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel

import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangeNavigator

interface EpgForChannelDayRangeNavigator : DayRangeNavigator
