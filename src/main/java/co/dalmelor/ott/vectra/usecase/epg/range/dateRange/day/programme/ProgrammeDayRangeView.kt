/*
 * Ties the day-range view contract to the TV programme navigator type.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme

import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangeView

interface ProgrammeDayRangeView : DayRangeView<ProgrammeDayRangeNavigator>
