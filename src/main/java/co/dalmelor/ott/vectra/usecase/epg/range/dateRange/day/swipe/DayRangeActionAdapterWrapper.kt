/*
 * Joins ActionAdapterWrapper and ChildAdapterWrapper, so the day list can be passed to the hour
 * carousel's setChildAdapterWrapper and still take action steps.
 */
package co.dalmelor.ott.vectra.usecase.epg.range.dateRange.day.swipe

import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.action.ActionAdapterWrapper
import co.dalmelor.ott.vectra.usecase.base.swipeFlowConnector.adapterWrapper.ChildAdapterWrapper

interface DayRangeActionAdapterWrapper : ActionAdapterWrapper, ChildAdapterWrapper
