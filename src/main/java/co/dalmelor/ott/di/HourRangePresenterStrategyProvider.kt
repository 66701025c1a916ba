/*
 * Captures DateRangePresenterStrategy<HourTile, HourRangeInteractor> as a Kodein type token, so
 * its generic arguments survive erasure and keep it apart from the day variant.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.type.TypeReference

internal class HourRangePresenterStrategyProvider :
    TypeReference<DateRangePresenterStrategy<HourTile, HourRangeInteractor>>()
