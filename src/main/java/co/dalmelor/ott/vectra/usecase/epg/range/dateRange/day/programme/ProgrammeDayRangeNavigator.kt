/*
 * Day range navigator for the programme EPG, adding nothing to DayRangeNavigator.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme

import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangeNavigator

interface ProgrammeDayRangeNavigator : DayRangeNavigator
