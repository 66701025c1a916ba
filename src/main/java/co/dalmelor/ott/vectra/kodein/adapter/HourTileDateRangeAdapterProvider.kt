/*
 * Kodein provider that supplies a DateRangeListAdapter typed for HourTile items and needs no
 * argument from the caller.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile

import org.kodein.di.bindings.NoArgBindingDI

internal object HourTileDateRangeAdapterProvider : (NoArgBindingDI<Any>) -> DateRangeListAdapter<HourTile> {
    /**
     * Builds a new adapter on every invocation.
     */
    override fun invoke(bindingDI: NoArgBindingDI<Any>): DateRangeListAdapter<HourTile> =
        DateRangeListAdapter()
}
