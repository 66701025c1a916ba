/*
 * Assembles the day-range presenter strategy. A tagged list adapter, the day interactor and a
 * tagged tile builder are resolved from the container and passed to DateRangePresenterStrategy in
 * that order.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.dateRange.DayRangeInteractor
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DateTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

@Suppress("RemoveExplicitTypeArguments")
internal object DayRangePresenterStrategyFactory: (NoArgBindingDI<*>) -> DateRangePresenterStrategy<DayTile, DayRangeInteractor> {
    override fun invoke(noArgDI: NoArgBindingDI<*>): DateRangePresenterStrategy<DayTile, DayRangeInteractor> = noArgDI.run {
        // The "DAYS" and "DAY_TILE_BUILDER" tags pick the day variants. The hour factory uses
        // "HOURS" and "HOUR_TILE_BUILDER" for the same generic types.
        val adapter: DateRangeListAdapter<DayTile> = instance<DateRangeListAdapter<DayTile>>("DAYS")
        val interactor: DayRangeInteractor = instance<DayRangeInteractor>()
        val dateTileBuilder: DateTileBuilder<DayTile> = instance<DateTileBuilder<DayTile>>("DAY_TILE_BUILDER")
        DateRangePresenterStrategy<DayTile, DayRangeInteractor>(
            adapter,
            interactor,
            dateTileBuilder
        )
    }

}
