/*
 * Navigator for the day range picker, declaring nothing beyond LogoutNavigator's members.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface DayRangeNavigator : LogoutNavigator
