/*
 * Navigator for the hour range picker, declaring nothing beyond LogoutNavigator's members.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.hour

import co.dalmelor.ott.vectra.usecase.base.navigation.LogoutNavigator

interface HourRangeNavigator : LogoutNavigator
