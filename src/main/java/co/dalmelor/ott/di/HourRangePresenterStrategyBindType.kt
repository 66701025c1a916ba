/*
 * Kodein TypeReference that keeps the full generic type DateRangePresenterStrategy<HourTile,
 * HourRangeInteractor>, so the hour-tile binding stays distinct from the day-tile one.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.type.TypeReference

internal class HourRangePresenterStrategyBindType : TypeReference<DateRangePresenterStrategy<HourTile, HourRangeInteractor>>()
