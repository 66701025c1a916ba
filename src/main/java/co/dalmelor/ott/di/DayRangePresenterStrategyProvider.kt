/*
 * Captures DateRangePresenterStrategy<DayTile, DayRangeInteractor> as a Kodein type token, and the
 * subclass keeps generic arguments that erasure would otherwise drop.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import org.kodein.type.TypeReference

internal class DayRangePresenterStrategyProvider :
    TypeReference<DateRangePresenterStrategy<DayTile, DayRangeInteractor>>()
