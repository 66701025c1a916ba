/*
 * Assembles the hour-range presenter strategy the same way as the day one. The "HOURS" adapter,
 * the hour interactor and the "HOUR_TILE_BUILDER" builder are resolved and passed in that order.
 */
package co.dalmelor.ott.di

import co.dalmelor.ott.interactor.epgRange.dateRange.HourRangeInteractor
import co.dalmelor.ott.vectra.usecase.epg.range.dateRange.DateRangePresenterStrategy
import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.builders.DateTileBuilder
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.di.bindings.NoArgBindingDI
import org.kodein.di.instance

@Suppress("RemoveExplicitTypeArguments")
internal object HourRangePresenterStrategyFactory: (NoArgBindingDI<*>) -> DateRangePresenterStrategy<HourTile, HourRangeInteractor> {
    override fun invoke(noArgDI: NoArgBindingDI<*>): DateRangePresenterStrategy<HourTile, HourRangeInteractor> = noArgDI.run {
        val adapter: DateRangeListAdapter<HourTile> = instance<DateRangeListAdapter<HourTile>>("HOURS")
        val interactor: HourRangeInteractor = instance<HourRangeInteractor>()
        // Lookup is by both generic type and tag, so the binding must be declared as
        // DateTileBuilder<HourTile> under this tag.
        val dateTileBuilder: DateTileBuilder<HourTile> = instance<DateTileBuilder<HourTile>>("HOUR_TILE_BUILDER")
        DateRangePresenterStrategy<HourTile, HourRangeInteractor>(
            adapter,
            interactor,
            dateTileBuilder
        )
    }

}
