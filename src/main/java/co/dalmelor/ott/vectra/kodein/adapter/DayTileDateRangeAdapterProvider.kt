/*
 * Kodein provider that supplies a DateRangeListAdapter typed for DayTile items and needs no
 * argument from the caller.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.DayTile

import org.kodein.di.bindings.NoArgBindingDI

internal object DayTileDateRangeAdapterProvider : (NoArgBindingDI<Any>) -> DateRangeListAdapter<DayTile> {
    /**
     * Builds a new adapter on every invocation.
     */
    override fun invoke(bindingDI: NoArgBindingDI<Any>): DateRangeListAdapter<DayTile> =
        DateRangeListAdapter()
}
