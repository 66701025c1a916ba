/*
 * Ties the day-range view contract to the per-channel EPG navigator type.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.epgForChannel

import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.base.DayRangeView

interface EpgForChannelDayRangeView : DayRangeView<EpgForChannelDayRangeNavigator>
