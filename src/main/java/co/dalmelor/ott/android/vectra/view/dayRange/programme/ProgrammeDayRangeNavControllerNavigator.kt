package co.dalmelor.ott.android.vectra.view.dayRange.programme

import co.dalmelor.ott.android.vectra.view.dayRange.base.BaseDayRangeNavControllerNavigator
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.programme.ProgrammeDayRangeNavigator

/**
 * The TV guide's day picker; all navigation comes from the day-range base.
 */
class ProgrammeDayRangeNavControllerNavigator : BaseDayRangeNavControllerNavigator(), ProgrammeDayRangeNavigator
