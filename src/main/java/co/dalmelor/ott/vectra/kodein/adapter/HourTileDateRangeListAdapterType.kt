/*
 * Subclassing TypeReference keeps the HourTile argument past erasure, so
 * DateRangeListAdapter<HourTile> resolves separately from the DayTile variant.
 */
package co.dalmelor.ott.vectra.kodein.adapter

import co.dalmelor.ott.vectra.usecase.epg.range.list.DateRangeListAdapter
import co.dalmelor.ott.vectra.usecase.epg.range.model.tiles.HourTile
import org.kodein.type.TypeReference

internal class HourTileDateRangeListAdapterType : TypeReference<DateRangeListAdapter<HourTile>>()
