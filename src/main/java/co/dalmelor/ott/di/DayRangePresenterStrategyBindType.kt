/*
 * Kodein TypeReference that keeps the full generic type DateRangePresenterStrategy<DayTile,
 * DayRangeInteractor>, so the day-tile binding stays distinct from the hour-tile one.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import org.kodein.type.TypeReference

internal class DayRangePresenterStrategyBindType : TypeReference<DateRangePresenterStrategy<DayTile, DayRangeInteractor>>()
